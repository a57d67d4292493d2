// Stand-in of the app's backend for local runs and tests: meditations, reflections, articles, my-courses and routine.
package stubs.backend;

import static stubs.backend.Api.OK;
import static stubs.backend.Api.iso;
import static stubs.backend.Api.obj;
import static stubs.backend.Api.secs;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Courses from content.json with the user's progress. A meditation lesson is completed when the
 * practice position reaches the end of its audio, or by the client event
 * "meditation_lesson_completed" (for the lesson opened last); a reflection lesson when an input
 * is posted for it.
 */
final class Courses {
    private Courses() {}

    static void register(Api api) {
        Content k = api.content;

        api.on("GET meditations/{}", c -> {
            Content.Course m = k.course(c.arg(0), true);
            long audio = m.lessons.stream().mapToLong(l -> l.theorySeconds() + l.practiceSeconds()).sum();
            return obj("meditation", obj("name", m.name, "description", m.description, "pic", m.pic, "icon", m.icon,
                            "author", author(k, m), "course_duration", days(m), "total_audio_duration", secs(audio),
                            "is_premium", m.isPremium),
                    "lessons", m.lessons.stream().map(l -> obj("lesson_id", l.id, "seq_number", l.seq, "name", l.name,
                            "status", status(c.user, l))).toList());
        });

        api.on("GET meditations/lesson/{}", c -> {
            Content.Lesson l = k.lesson(c.arg(0), true);
            Store.Listening p = c.user.listening.getOrDefault(l.id, new Store.Listening());
            c.user.lastMeditationLesson = l.id;
            c.user.touch(l);
            return obj("author", author(k, l.course), "description", l.description, "lesson_id", l.id,
                    "lesson_name", l.name, "lesson_pic", l.pic, "meditation_icon", l.course.icon,
                    "meditation_id", l.course.id, "meditation_name", l.course.name,
                    "theory_audio", l.theoryAudio, "practice_audio", l.practiceAudio,
                    "theory_audio_start_at", secs(p.theorySeconds), "practice_audio_start_at", secs(p.practiceSeconds));
        });

        // MeditationTechniqueTime or MeditationPracticeTime: one of the two positions, plus a flag.
        api.on("POST meditations/lesson/{}", c -> {
            Content.Lesson l = k.lesson(c.arg(0), true);
            Long theory = c.seconds("theory_audio_start_at"), practice = c.seconds("practice_audio_start_at");
            if (theory == null && practice == null) throw Fail.badRequest("missing theory_audio_start_at or practice_audio_start_at");
            Store.Listening p = c.user.listening.computeIfAbsent(l.id, id -> new Store.Listening());
            if (theory != null) p.theorySeconds = Math.max(0, theory);
            if (practice != null) p.practiceSeconds = Math.max(0, practice);
            p.fromBeginning = c.flag("started_listening_from_beginning", p.fromBeginning);
            p.at = Store.now();
            c.user.lastMeditationLesson = l.id;
            c.user.touch(l);
            if (practice != null && l.practiceAudio != null && practice >= l.practiceSeconds()) complete(p);
            return OK;
        });

        api.on("GET reflections/{}", c -> {
            Content.Course r = k.course(c.arg(0), false);
            return obj("reflection", obj("reflection_id", r.id, "icon", r.icon, "pic", r.pic, "course_duration", days(r),
                            "name", r.name, "description", r.description, "is_sequential", r.isSequential,
                            "author", author(k, r), "is_premium", r.isPremium),
                    "lessons", r.lessons.stream().map(l -> obj("status", status(c.user, l), "seq_number", l.seq,
                            "name", l.name, "lesson_id", l.id, "description", l.description, "pic", l.pic, "icon", l.icon)).toList());
        });

        // Parts with audio go to "audio", the others to "instructions"; seq_number (a string) keeps their order.
        api.on("GET reflections/lesson/{}", c -> {
            Content.Lesson l = k.lesson(c.arg(0), false);
            c.user.touch(l);
            List<Object> audio = new ArrayList<>(), instructions = new ArrayList<>();
            for (int i = 0; i < l.parts.size(); i++) {
                Content.Part p = l.parts.get(i);
                Map<String, Object> part = obj("seq_number", String.valueOf(i + 1), "lesson_id", l.id, "title", p.title,
                        "subtitle", p.subtitle, "pic", l.pic, "icon", l.icon);
                if (p.audio != null) {
                    part.put("audio_start_at", null);
                    part.put("audio", p.audio);
                    audio.add(part);
                } else {
                    part.put("instruction", p.instruction);
                    instructions.add(part);
                }
            }
            String input = c.user.notes.values().stream().filter(n -> n.lessonId.equals(l.id))
                    .max(Comparator.comparing(n -> n.modifiedAt)).map(n -> n.text).orElse(null);
            return obj("lesson_id", l.id, "lesson_description", l.description, "lesson_name", l.name, "lesson_pic", l.pic,
                    "reflection_icon", l.course.icon, "reflection_name", l.course.name, "reflection_id", l.course.id,
                    "author", author(k, l.course), "input", input, "audio", audio, "instructions", instructions);
        });

        // Completes the lesson with the user's note; each call stores a new note.
        api.on("POST reflections/lesson/{}", c -> {
            Content.Lesson l = k.lesson(c.arg(0), false);
            Store.Note n = new Store.Note(l.id, c.str("input"));
            c.user.notes.put(n.id, n);
            c.user.touch(l);
            return obj("reflection_lesson_input_id", n.id);
        });

        api.on("GET reflections/lesson/input/{}", c -> {
            Store.Note n = note(c);
            Content.Lesson l = k.lesson(n.lessonId, false);
            return obj("reflection_id", l.course.id, "reflection_name", l.course.name, "seq_number", l.seq,
                    "lesson_id", l.id, "lesson_name", l.name, "lesson_icon", l.icon, "input", n.text,
                    "modified_at", iso(n.modifiedAt));
        });

        api.on("POST reflections/lesson/input/{}", c -> {
            Store.Note n = note(c);
            n.text = c.str("input");
            n.modifiedAt = Store.now();
            return OK;
        });

        // is_read tells whether the user had opened the article before; opening it marks it read.
        api.on("GET articles/{}", c -> {
            Content.Article a = k.article(c.arg(0));
            boolean read = c.user.articlesRead.putIfAbsent(a.id, Store.now()) != null;
            return obj("article_id", a.id, "name", a.name, "title", a.title, "content", a.content, "pic", a.pic, "is_read", read);
        });

        // The SOS card, the courses the user has opened (latest first; all courses while none is
        // opened), then the catalog card.
        api.on("GET my-courses", c -> {
            List<Content.Course> mine = opened(k, c.user);
            if (mine.isEmpty()) mine = all(k).toList();
            List<Object> cards = new ArrayList<>();
            cards.add(obj("kind", "sos", "id", "sos", "name", "SOS", "icon", "", "percentage_of_course_completion", 0));
            mine.forEach(m -> cards.add(obj("kind", m.meditation ? "meditation" : "reflection",
                    "id", m.id, "name", m.name, "icon", m.icon, "percentage_of_course_completion", percent(c.user, m))));
            cards.add(obj("kind", "catalog", "id", "catalog", "name", "All courses", "icon", "", "percentage_of_course_completion", 0));
            return obj("my_courses", cards);
        });

        // One meditation lesson, one reflection lesson, an article and a workout for today. Lessons
        // of premium courses, and those whose seq_number is past number_of_free_lessons, are locked:
        // no user here is paid (the billing stand-in never reports premium).
        api.on("GET routine", c -> {
            Integer free = null;
            if (c.query("number_of_free_lessons") != null) {
                try {
                    free = Integer.parseInt(c.query("number_of_free_lessons"));
                } catch (NumberFormatException e) {
                    throw Fail.badRequest("bad number_of_free_lessons");
                }
            }
            Store.User u = c.user;
            List<Object> routine = new ArrayList<>();
            for (boolean meditation : new boolean[] {true, false}) {
                Content.Lesson l = todaysLesson(k, u, meditation);
                if (l == null) continue;
                String status = u.completed(l) ? "completed"
                        : l.course.meditation && u.listening.containsKey(l.id) ? "in_progress" : "not_started";
                routine.add(obj("kind", meditation ? "meditation_lesson" : "reflection_lesson", "id", l.id, "title", l.name,
                        "icon", l.icon != null ? l.icon : l.pic, "first_subtitle", l.course.name,
                        "second_subtitle", "Lesson " + l.seq + " of " + l.course.lessons.size(), "status", status,
                        "is_locked", l.course.isPremium || free != null && l.seq > free));
            }
            Content.Article a = k.articles.get(Math.floorMod(u.today().toEpochDay(), k.articles.size()));
            routine.add(obj("kind", "article", "id", a.id, "title", a.title, "icon", a.pic != null ? a.pic : k.trainer.icon,
                    "first_subtitle", "Article", "second_subtitle", null,
                    "status", u.articlesRead.containsKey(a.id) ? "completed" : "not_started", "is_locked", false));
            routine.add(Workouts.routineItem(k, u));
            return obj("routine", routine);
        });
    }

    /** The client reported a finished meditation lesson: the one the user opened last. */
    static void meditationCompleted(Content k, Store.User u) {
        if (u.lastMeditationLesson == null || k.lessonOrNull(u.lastMeditationLesson) == null) return;
        complete(u.listening.computeIfAbsent(u.lastMeditationLesson, id -> new Store.Listening()));
    }

    private static void complete(Store.Listening p) {
        if (p.completedAt == null) p.completedAt = Store.now();
        if (p.at == null) p.at = p.completedAt;
    }

    /** completed, current (the first not completed), then available, or unavailable in sequential courses. */
    private static String status(Store.User u, Content.Lesson l) {
        if (u.completed(l)) return "completed";
        Content.Lesson current = l.course.lessons.stream().filter(x -> !u.completed(x)).findFirst().orElse(null);
        if (current == l) return "current";
        return l.course.isSequential ? "unavailable" : "available";
    }

    private static int percent(Store.User u, Content.Course c) {
        long done = c.lessons.stream().filter(u::completed).count();
        return (int) (done * 100 / c.lessons.size());
    }

    private static Stream<Content.Course> all(Content k) {
        return Stream.concat(k.meditations.stream(), k.reflections.stream());
    }

    private static List<Content.Course> opened(Content k, Store.User u) {
        return all(k).filter(m -> u.coursesTouched.containsKey(m.id))
                .sorted(Comparator.comparing((Content.Course m) -> u.coursesTouched.get(m.id)).reversed()).toList();
    }

    /** The lesson completed today, else the next lesson of the latest opened (or first) unfinished course. */
    private static Content.Lesson todaysLesson(Content k, Store.User u, boolean meditation) {
        List<Content.Course> courses = meditation ? k.meditations : k.reflections;
        Content.Lesson doneToday = courses.stream().flatMap(m -> m.lessons.stream())
                .filter(l -> {
                    LocalDateTime at = u.completedAt(l);
                    return at != null && u.dayOf(at).equals(u.today());
                })
                .max(Comparator.comparing(u::completedAt)).orElse(null);
        if (doneToday != null) return doneToday;
        List<Content.Course> order = new ArrayList<>(opened(k, u).stream().filter(courses::contains).toList());
        courses.stream().filter(m -> !order.contains(m)).forEach(order::add);
        return order.stream().flatMap(m -> m.lessons.stream().filter(l -> !u.completed(l)).limit(1)).findFirst().orElse(null);
    }

    private static Store.Note note(Api.Call c) {
        Store.Note n = c.user.notes.get(c.arg(0));
        if (n == null) throw Fail.notFound("reflection input " + c.arg(0));
        return n;
    }

    static Map<String, Object> author(Content k, Content.Course c) {
        Content.Person a = k.author(c.author);
        return obj("author_id", a.id, "name", a.name, "pic", a.pic, "icon", a.icon);
    }

    private static Map<String, Object> days(Content.Course c) { return obj("unit_of_time", "days", "value", c.days); }
}
