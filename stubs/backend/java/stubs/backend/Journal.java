// Stand-in of the app's backend for local runs and tests: journal (events), calendar, statistics and banner.
package stubs.backend;

import static stubs.backend.Api.NO_CONTENT;
import static stubs.backend.Api.days;
import static stubs.backend.Api.iso;
import static stubs.backend.Api.obj;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Everything here is computed from what the user posted. Event kinds are the ones the app's mapper
 * knows (moodtracker, bodytracker, meditation_lesson, reflection_lesson_input, article,
 * workout_summary); days are the user's local days, "yyyy-MM-dd".
 */
final class Journal {
    private Journal() {}

    record Ev(String kind, String id, String title, String subtitle, LocalDateTime at, LocalDate day) {
        Map<String, Object> json() {
            return obj("id", id, "kind", kind, "title", title, "subtitle", subtitle, "modified_at", iso(at));
        }
    }

    static void register(Api api) {
        Content k = api.content;

        // Pages backwards from "date": up to "range" days that have events, newest first; next_day is
        // the next older day with events, null on the last page.
        api.on("GET events", c -> {
            String date = c.query("date"), range = c.query("range");
            LocalDate from = date == null ? c.user.today() : Api.day(date);
            int size;
            try {
                size = range == null ? 10 : Integer.parseInt(range);
            } catch (NumberFormatException e) {
                throw Fail.badRequest("bad range");
            }
            if (size < 1) throw Fail.badRequest("range must be positive");
            List<Map<String, Object>> data = new ArrayList<>();
            String next = null;
            for (var day : byDay(k, c.user).headMap(from, true).descendingMap().entrySet()) {
                if (data.size() == size) {
                    next = day.getKey().toString();
                    break;
                }
                data.add(dayJson(day.getKey(), day.getValue()));
            }
            return obj("next_day", next, "data", data);
        });

        api.on("POST events/filter", c -> {
            NavigableMap<LocalDate, List<Ev>> all = byDay(k, c.user);
            List<Map<String, Object>> data = new TreeSet<LocalDate>(days(c)).descendingSet().stream()
                    .filter(all::containsKey).map(d -> dayJson(d, all.get(d))).toList();
            return obj("next_day", null, "data", data);
        });

        // One entry per posted date; event_type narrows it to one kind (the app asks for workout_summary).
        api.on("POST events/calendar", c -> {
            String kind = c.query("event_type");
            Set<LocalDate> withEvents = events(k, c.user).stream().filter(e -> kind == null || e.kind.equals(kind))
                    .map(Ev::day).collect(Collectors.toSet());
            return obj("dates", days(c).stream().map(d -> obj("date", d.toString(), "events_exist", withEvents.contains(d))).toList());
        });

        api.on("POST stats/mood", c -> obj("dates", days(c).stream().map(d -> {
            Store.Mood m = c.user.moods.get(d);
            return obj("mood", m == null ? null : m.mood, "date", d.toString());
        }).toList()));

        api.on("POST stats/frequent-emotions-and-activities", c -> {
            List<Store.Mood> moods = moods(c.user, days(c));
            return obj("activities", frequency(moods.stream().flatMap(m -> m.activities.stream().map(k::activity))),
                    "emotions", frequency(moods.stream().flatMap(m -> m.emotions.stream().map(k::emotion))));
        });

        // An activity is positive when the average mood of its days is 3.5 or more, negative at 2.5
        // or less; each list is ordered from the strongest.
        api.on("POST stats/activities-based-on-mood", c -> {
            Map<String, List<Integer>> moodsOf = new LinkedHashMap<>();
            for (Store.Mood m : moods(c.user, days(c))) {
                for (long a : m.activities) moodsOf.computeIfAbsent(k.activity(a), x -> new ArrayList<>()).add(m.mood);
            }
            Map<String, Double> avg = new LinkedHashMap<>();
            moodsOf.forEach((name, list) -> avg.put(name, list.stream().mapToInt(Integer::intValue).average().orElse(3)));
            return obj(
                    "positive", avg.entrySet().stream().filter(e -> e.getValue() >= 3.5)
                            .sorted(Map.Entry.<String, Double>comparingByValue().reversed()).map(Map.Entry::getKey).toList(),
                    "negative", avg.entrySet().stream().filter(e -> e.getValue() <= 2.5)
                            .sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey).toList());
        });

        // DatePost: the app's class is missing; its one field is read as "date" (or the first string field).
        api.on("POST stats/day-events", c -> {
            String date = c.optStr("date");
            if (date == null) {
                date = c.body().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .map(e -> e.getValue().getAsString()).findFirst().orElseThrow(() -> Fail.badRequest("missing field date"));
            }
            LocalDate day = Api.day(date);
            Store.User u = c.user;
            Store.Mood m = u.moods.get(day);
            List<Map<String, Object>> activities = new ArrayList<>();
            if (m != null) m.activities.forEach(a -> activities.add(dayEvent(String.valueOf(a), k.activity(a), "activity", null)));
            for (Ev e : events(k, u)) {
                if (!e.day.equals(day)) continue;
                if (e.kind.equals("meditation_lesson")) {
                    Content.Lesson l = k.lesson(e.id, true);
                    activities.add(dayEvent(e.id, e.title, e.kind, l.course.icon));
                } else if (e.kind.equals("reflection_lesson_input")) {
                    Content.Lesson l = k.lesson(u.notes.get(e.id).lessonId, false);
                    activities.add(dayEvent(e.id, e.title, e.kind, l.icon));
                }
            }
            List<Map<String, Object>> emotions = m == null ? List.of()
                    : m.emotions.stream().map(x -> dayEvent(String.valueOf(x), k.emotion(x), "emotion", null)).toList();
            return obj("activities", activities, "emotions", emotions);
        });

        // Asks for today's mood first, then today's body state; 204 once both are in.
        api.on("GET banner", c -> {
            LocalDate today = c.user.today();
            String type = !c.user.moods.containsKey(today) ? "moodtracker"
                    : !c.user.bodies.containsKey(today) ? "bodytracker" : null;
            if (type == null) return NO_CONTENT;
            Map<String, Object> b = k.banners.get(type);
            return obj("ui_settings", obj("with_icon", b.get("with_icon"), "background_image", b.get("background_image"),
                            "background_color_1", b.get("background_color_1"), "background_color_2", b.get("background_color_2")),
                    "type", type, "data", obj("title", b.get("title"), "offer_ends_in", null));
        });
    }

    /** All journal events of the user, newest first. */
    static List<Ev> events(Content k, Store.User u) {
        List<Ev> out = new ArrayList<>();
        u.moods.forEach((day, m) -> {
            Stream<String> names = Stream.concat(m.emotions.stream().map(k::emotion), m.activities.stream().map(k::activity));
            String notes = names.collect(Collectors.joining(", "));
            out.add(new Ev("moodtracker", m.id, "Mood: " + k.moods.get(m.mood - 1), notes.isEmpty() ? "No notes" : notes, m.at, day));
        });
        u.bodies.forEach((day, b) -> {
            List<String> parts = new ArrayList<>();
            if (b.state != null) parts.add(b.state);
            if (!b.pains.isEmpty()) parts.add("Pain: " + String.join(", ", b.pains));
            out.add(new Ev("bodytracker", b.id, "Body tracker", parts.isEmpty() ? "No notes" : String.join(". ", parts), b.at, day));
        });
        u.listening.forEach((id, p) -> {
            Content.Lesson l = k.lessonOrNull(id);
            if (p.completedAt != null && l != null) {
                out.add(new Ev("meditation_lesson", id, l.name, l.course.name, p.completedAt, u.dayOf(p.completedAt)));
            }
        });
        u.notes.values().forEach(n -> {
            Content.Lesson l = k.lessonOrNull(n.lessonId);
            out.add(new Ev("reflection_lesson_input", n.id, l.name, l.course.name, n.modifiedAt, u.dayOf(n.createdAt)));
        });
        u.articlesRead.forEach((id, at) -> out.add(new Ev("article", id, k.article(id).title, "Article", at, u.dayOf(at))));
        u.runs.values().stream().filter(r -> r.completedAt != null).forEach(r -> {
            Content.Workout w = k.workout(r.workoutId);
            long minutes = Math.max(1, Workouts.seconds(w, r.factor, w.exercises.size()) / 60);
            out.add(new Ev("workout_summary", r.id, w.title, w.exercises.size() + " exercises, " + minutes + " min",
                    r.completedAt, u.dayOf(r.completedAt)));
        });
        out.sort(Comparator.comparing(Ev::at).reversed());
        return out;
    }

    private static NavigableMap<LocalDate, List<Ev>> byDay(Content k, Store.User u) {
        return events(k, u).stream().collect(Collectors.groupingBy(Ev::day, TreeMap::new, Collectors.toList()));
    }

    private static Map<String, Object> dayJson(LocalDate day, List<Ev> events) {
        return obj("day", day.toString(), "events", events.stream().map(Ev::json).toList());
    }

    private static Map<String, Object> dayEvent(String id, String title, String kind, String icon) {
        return obj("id", id, "title", title, "kind", kind, "icon", icon);
    }

    private static List<Store.Mood> moods(Store.User u, List<LocalDate> days) {
        return new LinkedHashSet<>(days).stream().map(u.moods::get).filter(m -> m != null).toList();
    }

    /** Names with how often they occur, most frequent first (ties by name). */
    private static List<Map<String, Object>> frequency(Stream<String> names) {
        Map<String, Long> counts = names.collect(Collectors.groupingBy(Function.identity(), TreeMap::new, Collectors.counting()));
        return counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> obj("name", e.getKey(), "amount", e.getValue().intValue())).toList();
    }
}
