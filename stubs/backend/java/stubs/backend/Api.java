// Stand-in of the app's backend for local runs and tests: routing under /prod/v2/ and helpers shared by the handlers.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Matches "METHOD path" against the registered routes and runs the handler with the caller's user. */
final class Api {
    interface Handler { Object handle(Call c); }

    /** A handler result that becomes "204 No Content". */
    static final Object NO_CONTENT = new Object();
    static final Map<String, Object> OK = obj("message", "ok");

    private record Route(String method, String[] parts, boolean open, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    final Content content;
    final Store store;

    Api(Content content, Store store) {
        this.content = content;
        this.store = store;
        Accounts.register(this);
        Trackers.register(this);
        Journal.register(this);
        Courses.register(this);
        Workouts.register(this);
    }

    /** A route that needs a valid access_token header; "{}" stands for one path segment. */
    void on(String spec, Handler h) { add(spec, false, h); }

    /** A route that answers without an access token (login and refresh). */
    void open(String spec, Handler h) { add(spec, true, h); }

    private void add(String spec, boolean open, Handler h) {
        String[] mp = spec.split(" ", 2);
        routes.add(new Route(mp[0], mp[1].split("/"), open, h));
    }

    Object handle(String method, String path, String query, String body, String token) {
        String[] seg = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != seg.length) continue;
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; match && i < seg.length; i++) {
                if (r.parts[i].equals("{}")) args.add(URLDecoder.decode(seg[i], StandardCharsets.UTF_8));
                else match = r.parts[i].equals(seg[i]);
            }
            if (!match) continue;
            Store.User user = r.open ? null : store.user(token);
            return r.handler.handle(new Call(user, token, args, query, body));
        }
        throw Fail.notFound(method + " " + path);
    }

    /** One request as the handlers see it. Body accessors answer 400 on missing or mistyped fields. */
    static final class Call {
        final Store.User user;
        final String token, raw;
        private final List<String> args;
        private final Map<String, String> query = new HashMap<>();
        private JsonObject json;

        Call(Store.User user, String token, List<String> args, String query, String raw) {
            this.user = user;
            this.token = token;
            this.args = args;
            this.raw = raw;
            if (query != null) {
                for (String kv : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    this.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8),
                            p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
                }
            }
        }

        String arg(int i) { return args.get(i); }
        String query(String name) { return query.get(name); }

        JsonObject body() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(raw).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw Fail.badRequest("body is not a JSON object");
                }
            }
            return json;
        }

        /** The field, or null when it is absent or JSON null. */
        JsonElement field(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e;
        }

        <T> T get(String name, Function<JsonElement, T> as, boolean required) {
            JsonElement e = field(name);
            if (e == null) {
                if (required) throw Fail.badRequest("missing field " + name);
                return null;
            }
            try {
                return as.apply(e);
            } catch (RuntimeException ex) {
                throw Fail.badRequest("bad field " + name);
            }
        }

        String str(String name) { return get(name, JsonElement::getAsString, true); }
        String optStr(String name) { return get(name, JsonElement::getAsString, false); }
        int integer(String name) { return get(name, JsonElement::getAsInt, true); }
        Float optFloat(String name) { return get(name, JsonElement::getAsFloat, false); }
        boolean flag(String name, boolean otherwise) {
            Boolean b = get(name, JsonElement::getAsBoolean, false);
            return b == null ? otherwise : b;
        }

        <T> List<T> list(String name, Function<JsonElement, T> as, boolean required) {
            return get(name, e -> {
                List<T> out = new ArrayList<>();
                e.getAsJsonArray().forEach(x -> out.add(as.apply(x)));
                return out;
            }, required);
        }

        /** A TimeValue field ({"unit_of_time":"seconds","value":n}) in seconds, or null when absent. */
        Long seconds(String name) { return get(name, Api::seconds, false); }
    }

    // ---- helpers shared by the handlers ----

    /** An ordered JSON object from key, value pairs (values may be null). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A TimeValue in seconds. */
    static Map<String, Object> secs(long value) { return obj("unit_of_time", "seconds", "value", value); }

    static long seconds(JsonElement timeValue) {
        JsonObject o = timeValue.getAsJsonObject();
        long v = o.get("value").getAsLong();
        return switch (o.get("unit_of_time").getAsString()) {
            case "milliseconds" -> v / 1000;
            case "seconds" -> v;
            case "minutes" -> v * 60;
            case "hours" -> v * 3600;
            case "days" -> v * 86400;
            case "weeks" -> v * 604800;
            default -> throw new IllegalArgumentException("unit_of_time");
        };
    }

    /** UTC time as the app parses it (LocalDateTime.parse: no offset, no zone). */
    static String iso(LocalDateTime utc) {
        return utc.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /** A day as the app writes it: "2024-5-7", "2024-05-7" or "2024-05-07". */
    static LocalDate day(String s) {
        try {
            String[] p = s.trim().split("-");
            if (p.length != 3) throw new IllegalArgumentException();
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw Fail.badRequest("bad date " + s);
        }
    }

    static List<LocalDate> days(Call c) { return c.list("dates", e -> day(e.getAsString()), true); }
}
