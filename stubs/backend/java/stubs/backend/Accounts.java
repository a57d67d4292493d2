// Stand-in of the app's backend for local runs and tests: auth/*, timezone, onesignal, qonversion and client/events.
package stubs.backend;

import static stubs.backend.Api.OK;
import static stubs.backend.Api.iso;
import static stubs.backend.Api.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.Objects;

/** Accounts and tokens, following AuthService, AuthRepositoryImpl and AuthInterceptor. */
final class Accounts {
    private Accounts() {}

    static void register(Api api) {
        Store s = api.store;

        api.open("POST auth/login/anonymous", c -> {
            Store.User u = s.newUser("anonymous");
            settings(u, c);
            return tokens(s.login(u), "created", u);
        });

        // Logs in to the account of (provider, provider token), creating it on first use.
        api.open("POST auth/login/provider", c -> {
            String provider = c.str("provider"), token = c.str("token");
            Store.User u = s.account(provider, token);
            String status = "logged_in";
            if (u == null) {
                u = s.newUser(provider);
                s.bindAccount(u, provider, token);
                status = "created";
            }
            settings(u, c);
            return tokens(s.login(u), status, u);
        });

        // Turns the calling anonymous user into a provider account, keeping its data. 409 when that
        // provider account exists already (the app then calls auth/login/provider) or the caller
        // is not anonymous.
        api.on("POST auth/migrate", c -> {
            String provider = c.str("provider"), token = c.str("token");
            if (s.account(provider, token) != null) throw Fail.conflict("account already exists");
            if (!"anonymous".equals(c.user.provider)) throw Fail.conflict("user is not anonymous");
            s.bindAccount(c.user, provider, token);
            return tokens(s.login(c.user), "migrated", c.user);
        });

        // Works with an expired (or any) access_token header: AuthInterceptor sends the old one.
        api.open("POST auth/refresh", c -> {
            Store.Tokens t = s.refresh(c.str("refresh_token"));
            return obj("access_token", t.access(), "access_token_expiry", iso(t.expiry()));
        });

        // Sets the caller's access token expiry to the posted time (now when it cannot be read).
        api.on("POST auth/access-token-expiry", c -> {
            s.expire(c.token, time(c.optStr("access_token_expiry")));
            return OK;
        });

        api.on("POST timezone", c -> {
            c.user.timezoneSeconds = required(c.seconds("timezone"), "timezone");
            return OK;
        });

        api.on("POST onesignal", c -> {
            c.user.oneSignalPlayerId = c.str("player_id");
            return OK;
        });

        api.on("POST onesignal/logout", c -> {
            if (Objects.equals(c.user.oneSignalPlayerId, c.str("player_id"))) c.user.oneSignalPlayerId = null;
            return OK;
        });

        api.on("POST qonversion", c -> {
            c.user.qonversionId = c.str("qonversion_id");
            return OK;
        });

        // The body is {"type": name, "data": {...}} (InternalPritaBexAnalyticManagerImpl).
        api.on("POST client/events", c -> {
            JsonObject event = c.body();
            JsonElement type = event.get("type");
            if (type == null || !type.isJsonPrimitive()) throw Fail.badRequest("missing field type");
            c.user.clientEvents.add(event);
            if (type.getAsString().equals("meditation_lesson_completed")) Courses.meditationCompleted(api.content, c.user);
            return OK;
        });
    }

    /** Language and time zone sent with a login (LanguageRequest, LoginProviderRequest). */
    private static void settings(Store.User u, Api.Call c) {
        String language = c.optStr("language");
        if (language != null) u.language = language;
        Long tz = c.seconds("timezone");
        if (tz != null) u.timezoneSeconds = tz;
    }

    private static Map<String, Object> tokens(Store.Tokens t, String status, Store.User u) {
        return obj("access_token", t.access(), "access_token_expiry", iso(t.expiry()),
                "refresh_token", t.refresh(), "status", status, "user_id", u.id);
    }

    static <T> T required(T value, String name) {
        if (value == null) throw Fail.badRequest("missing field " + name);
        return value;
    }

    private static LocalDateTime time(String s) {
        if (s != null) {
            try {
                return LocalDateTime.parse(s);
            } catch (RuntimeException e) {
                try {
                    return OffsetDateTime.parse(s).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
                } catch (RuntimeException ignored) {
                    // fall through: expire now
                }
            }
        }
        return Store.now();
    }
}
