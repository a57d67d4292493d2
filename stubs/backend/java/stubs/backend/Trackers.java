// Stand-in of the app's backend for local runs and tests: fitness parameters, mood tracker and body tracker.
package stubs.backend;

import static stubs.backend.Api.OK;
import static stubs.backend.Api.obj;

import com.google.gson.JsonElement;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/** Values the user posts about itself; the mood and body trackers keep one entry per local day. */
final class Trackers {
    private Trackers() {}

    static void register(Api api) {
        Content k = api.content;

        api.on("GET age", c -> obj("age", c.user.age == null ? 0 : c.user.age)); // Age.age is a non-null Int: 0 = not set
        api.on("POST age", c -> {
            int age = c.integer("age");
            if (age < 1 || age > 130) throw Fail.badRequest("age out of range");
            c.user.age = age;
            return OK;
        });

        api.on("GET height", c -> obj("value", c.user.height, "type", c.user.heightUnit));
        api.on("POST height", c -> {
            c.user.heightUnit = oneOf(c.optStr("type"), "cm", "inches");
            c.user.height = c.optFloat("value");
            return OK;
        });

        api.on("GET weight", c -> obj("value", c.user.weight, "type", c.user.weightUnit));
        api.on("POST weight", c -> {
            c.user.weightUnit = oneOf(c.optStr("type"), "kg", "lb");
            c.user.weight = c.optFloat("value");
            return OK;
        });

        api.on("GET lifestyle", c -> obj("lifestyle", c.user.lifestyle));
        api.on("POST lifestyle", c -> {
            String s = c.optStr("lifestyle");
            c.user.lifestyle = oneOf(s == null ? null : s.toLowerCase(Locale.ROOT), "sedentary", "moderate", "active");
            return OK;
        });

        api.on("GET fitness-goal", c -> obj("fitness_goal", c.user.fitnessGoal));
        api.on("POST fitness-goal", c -> {
            c.user.fitnessGoal = c.optStr("fitness_goal");
            return OK;
        });

        api.on("GET target-groups", c -> obj("target_groups", c.user.targetGroups));
        api.on("POST target-groups", c -> {
            c.user.targetGroups = c.list("target_groups", JsonElement::getAsString, false);
            return OK;
        });

        api.on("GET moodtracker", c -> {
            Store.Mood m = c.user.moods.get(c.user.today());
            return obj(
                    "emotions", k.emotions.stream().map(e -> obj("emotion_id", e.id, "name", e.name,
                            "is_selected", m != null && m.emotions.contains(e.id))).toList(),
                    "activities", k.activities.stream().map(a -> obj("activity_id", a.id, "name", a.name,
                            "is_selected", m != null && m.activities.contains(a.id))).toList(),
                    "mood", m == null ? null : obj("mood", m.mood));
        });

        // Sets (or replaces) today's mood with its emotions and activities.
        api.on("POST moodtracker", c -> {
            int mood = c.integer("selected_mood");
            if (mood < 1 || mood > k.moods.size()) throw Fail.badRequest("selected_mood must be 1.." + k.moods.size());
            List<Long> emotions = distinct(c.list("selected_emotions", JsonElement::getAsLong, false));
            List<Long> activities = distinct(c.list("selected_activities", JsonElement::getAsLong, false));
            emotions.forEach(k::emotion);      // 400 on unknown ids
            activities.forEach(k::activity);
            Store.Mood m = c.user.moods.computeIfAbsent(c.user.today(), d -> new Store.Mood());
            m.mood = mood;
            m.emotions = emotions;
            m.activities = activities;
            m.at = Store.now();
            return OK;
        });

        api.on("GET bodytracker", c -> {
            Store.Body b = c.user.bodies.get(c.user.today());
            return obj(
                    "body_state", k.bodyStates.stream().map(n -> obj("name", n,
                            "is_selected", b != null && n.equals(b.state))).toList(),
                    "muscle_pain", k.musclePains.stream().map(n -> obj("name", n,
                            "is_selected", b != null && b.pains.contains(n))).toList());
        });

        // Sets (or replaces) today's body state (may be null) and muscle pains.
        api.on("POST bodytracker", c -> {
            String state = c.optStr("body_state");
            List<String> pains = distinct(c.list("muscle_pain", JsonElement::getAsString, false));
            if (state != null && !k.bodyStates.contains(state)) throw Fail.badRequest("unknown body_state " + state);
            for (String p : pains) if (!k.musclePains.contains(p)) throw Fail.badRequest("unknown muscle_pain " + p);
            Store.Body b = c.user.bodies.computeIfAbsent(c.user.today(), d -> new Store.Body());
            b.state = state;
            b.pains = pains;
            b.at = Store.now();
            return OK;
        });
    }

    /** The value when it is null or one of the allowed ones (the app throws on any other unit). */
    private static String oneOf(String value, String... allowed) {
        if (value == null || List.of(allowed).contains(value)) return value;
        throw Fail.badRequest("unsupported value " + value);
    }

    private static <T> List<T> distinct(List<T> list) {
        return list == null ? List.of() : List.copyOf(new LinkedHashSet<>(list));
    }
}
