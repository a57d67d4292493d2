// Stand-in of the app's backend for local runs and tests: fitness profile and the workout flow.
package stubs.backend;

import static stubs.backend.Api.OK;
import static stubs.backend.Api.obj;
import static stubs.backend.Api.secs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * start-workout offers the next workout (they rotate with each completed one) at three lengths;
 * POST workout/{id} starts a run at the chosen level, whose exercise ids are "run id.order". A run
 * is completed when every exercise has feedback; workout-count counts completed runs.
 */
final class Workouts {
    private Workouts() {}

    private static final List<String> FEEDBACK = List.of("easy", "normal", "hard", "failure");

    /** One exercise of a run, found from its workout_exercise_id. */
    private record Step(Store.Run run, Content.Workout workout, int order, Content.Exercise exercise) {
        boolean last() { return order == workout.exercises.size(); }
    }

    static void register(Api api) {
        Content k = api.content;

        api.on("GET fitness/profile", c -> {
            Store.User u = c.user;
            return obj("profile", obj(
                            "weight", u.weight == null && u.weightUnit == null ? null : obj("value", u.weight, "type", u.weightUnit),
                            "height", u.height == null && u.heightUnit == null ? null : obj("value", u.height, "type", u.heightUnit),
                            "goal", u.fitnessGoal, "target_groups", u.targetGroups, "lifestyle", u.lifestyle),
                    "trainer", trainer(k), "trainer_msg", k.trainerMessages.get(u.completedRuns() == 0 ? "new" : "regular"),
                    "is_test_workout", u.completedRuns() == 0);
        });

        api.on("GET fitness/start-workout", c -> {
            Content.Workout w = next(k, c.user);
            int n = w.exercises.size();
            return obj("workout_time_selector", obj("easy", secs(seconds(w, factor(c.user, "easy"), n)),
                            "normal", secs(seconds(w, factor(c.user, "normal"), n)),
                            "recommended", secs(seconds(w, factor(c.user, "recommended"), n))),
                    "workout_id", w.id);
        });

        api.on("POST fitness/workout/{}", c -> {
            Content.Workout w = k.workout(c.arg(0));
            String level = c.str("workout_time_selector");
            Store.Run run = new Store.Run(w.id + "." + (c.user.runs.size() + 1), w.id, level, factor(c.user, level));
            c.user.runs.put(run.id, run);
            List<Object> exercises = new ArrayList<>();
            for (int i = 1; i <= w.exercises.size(); i++) {
                exercises.add(obj("workout_exercise_id", run.id + "." + i, "exercise_order", i, "type", w.exercises.get(i - 1).type));
            }
            return obj("exercises", exercises);
        });

        // Answers GetRepExerciseResponse (reps) or GetTimeExerciseResponse (duration), by the exercise's type.
        api.on("GET fitness/workout-exercise/{}", c -> {
            Step s = step(k, c.user, c.arg(0));
            Content.Exercise e = s.exercise;
            Map<String, Object> out = isReps(e) ? obj("reps", scaled(e.reps, s.run.factor))
                    : obj("duration", secs(scaled(e.seconds, s.run.factor)));
            out.putAll(obj("name", e.name, "description", e.description, "audio_description", e.audioDescription, "video", e.video));
            return out;
        });

        api.on("POST fitness/workout-exercise/{}", c -> {
            Step s = step(k, c.user, c.arg(0));
            String feedback = c.str("feedback");
            if (!FEEDBACK.contains(feedback)) throw Fail.badRequest("feedback must be one of " + FEEDBACK);
            s.run.feedback.put(s.order, feedback);
            if (s.run.completedAt == null && s.run.feedback.size() == s.workout.exercises.size()) s.run.completedAt = Store.now();
            return OK;
        });

        // The rest after this exercise and what comes next (no rest after the last one).
        api.on("GET fitness/rest/{}", c -> {
            Step s = step(k, c.user, c.arg(0));
            Content.Exercise next = s.last() ? s.exercise : s.workout.exercises.get(s.order);
            return obj("rest", secs(s.last() ? 0 : s.exercise.rest), "video", next.video, "exercise_name", next.name);
        });

        // {id} is a run id (journal events) or a workout id (its latest run with feedback).
        api.on("GET fitness/workout/{}/summary", c -> {
            Store.Run run = c.user.runs.get(c.arg(0));
            if (run == null) {
                run = c.user.runs.values().stream().filter(r -> r.workoutId.equals(c.arg(0)) && !r.feedback.isEmpty())
                        .reduce((a, b) -> b).orElseThrow(() -> Fail.notFound("workout run " + c.arg(0)));
            }
            Content.Workout w = k.workout(run.workoutId);
            double f = run.factor;
            List<Object> exercises = new ArrayList<>();
            run.feedback.forEach((order, fb) -> {
                Content.Exercise e = w.exercises.get(order - 1);
                exercises.add(obj("type", e.type, "exercise_order", order, "exercise", obj("name", e.name, "feedback", fb,
                        "reps", isReps(e) ? scaled(e.reps, f) : null, "duration", isReps(e) ? null : secs(scaled(e.seconds, f)))));
            });
            String mostly = run.feedback.values().stream().collect(Collectors.groupingBy(Function.identity(), Collectors.counting()))
                    .entrySet().stream().max(Map.Entry.<String, Long>comparingByValue()
                            .thenComparing(e -> FEEDBACK.indexOf(e.getKey()))).map(Map.Entry::getKey).orElse("normal");
            int done = run.feedback.keySet().stream().max(Comparator.naturalOrder()).orElse(0);
            return obj("trainer", trainer(k), "trainer_msg", k.trainerMessages.get(mostly),
                    "workout_duration", secs(seconds(w, f, done)), "exercises", exercises);
        });

        api.on("GET fitness/workout-count", c -> obj("count", c.user.completedRuns()));
    }

    /** The routine entry: the workout completed today, or the next one. */
    static Map<String, Object> routineItem(Content k, Store.User u) {
        List<Store.Run> today = u.runs.values().stream().filter(r -> u.dayOf(r.startedAt).equals(u.today())).toList();
        Store.Run done = today.stream().filter(r -> r.completedAt != null).reduce((a, b) -> b).orElse(null);
        Content.Workout w = done != null ? k.workout(done.workoutId) : next(k, u);
        String status = done != null ? "completed"
                : today.stream().anyMatch(r -> r.workoutId.equals(w.id) && !r.feedback.isEmpty()) ? "in_progress" : "not_started";
        return obj("kind", "workout", "id", w.id, "title", w.title, "icon", w.icon, "first_subtitle", w.subtitle,
                "second_subtitle", w.exercises.size() + " exercises", "status", status, "is_locked", false);
    }

    /** Estimated length of the first n exercises and the rests between them, in seconds. */
    static long seconds(Content.Workout w, double factor, int n) {
        long total = 0;
        for (int i = 0; i < n; i++) {
            Content.Exercise e = w.exercises.get(i);
            total += isReps(e) ? 3L * scaled(e.reps, factor) : scaled(e.seconds, factor);
            if (i < n - 1) total += e.rest;
        }
        return total;
    }

    private static Content.Workout next(Content k, Store.User u) {
        return k.workouts.get((int) (u.completedRuns() % k.workouts.size()));
    }

    /** easy and normal are fixed shares; recommended follows the posted lifestyle. */
    private static double factor(Store.User u, String level) {
        return switch (level) {
            case "easy" -> 0.5;
            case "normal" -> 0.75;
            case "recommended" -> u.lifestyle == null ? 1.0 : switch (u.lifestyle) {
                case "sedentary" -> 0.75;
                case "active" -> 1.25;
                default -> 1.0;
            };
            default -> throw Fail.badRequest("workout_time_selector must be easy, normal or recommended");
        };
    }

    private static int scaled(int value, double factor) { return (int) Math.max(1, Math.round(value * factor)); }

    private static boolean isReps(Content.Exercise e) { return e.type.equals("reps"); }

    private static Step step(Content k, Store.User u, String exerciseId) {
        int dot = exerciseId.lastIndexOf('.');
        Store.Run run = dot < 0 ? null : u.runs.get(exerciseId.substring(0, dot));
        if (run != null) {
            Content.Workout w = k.workout(run.workoutId);
            try {
                int order = Integer.parseInt(exerciseId.substring(dot + 1));
                if (order >= 1 && order <= w.exercises.size()) return new Step(run, w, order, w.exercises.get(order - 1));
            } catch (NumberFormatException ignored) {
                // not found below
            }
        }
        throw Fail.notFound("workout exercise " + exerciseId);
    }

    private static Map<String, Object> trainer(Content k) {
        return obj("id", k.trainer.id, "name", k.trainer.name, "icon", k.trainer.icon, "pic", k.trainer.pic);
    }
}
