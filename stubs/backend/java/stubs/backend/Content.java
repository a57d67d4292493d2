// Stand-in of the app's backend for local runs and tests: the content read from /backend/content.json.
package stubs.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Read-only catalogue. Field names follow the JSON keys (snake_case in the file). */
final class Content {
    static final class Person { String id, name, pic, icon; }
    static final class Named { long id; String name; }

    /** A meditation or reflection course; a lesson's seq_number is its index + 1. */
    static final class Course {
        String id, name, description, pic, icon, author;
        int days;
        boolean isPremium, isSequential;
        List<Lesson> lessons;
        boolean meditation; // set after loading
    }

    static final class Lesson {
        String id, name, description, pic, icon, theoryAudio, practiceAudio;
        List<Part> parts; // reflection lessons: audio parts and instruction parts, in order
        Course course;    // set after loading
        int seq;          // set after loading

        long theorySeconds() { return audioSeconds(theoryAudio); }
        long practiceSeconds() { return audioSeconds(practiceAudio); }
    }

    static final class Part { String title, subtitle, audio, instruction; }
    static final class Article { String id, name, title, content, pic; }
    static final class Workout { String id, title, subtitle, icon; List<Exercise> exercises; }

    static final class Exercise {
        String name, type, description, audioDescription, video;
        int reps, seconds, rest;
    }

    Map<String, Person> authors;
    Person trainer;
    Map<String, String> trainerMessages;
    List<String> moods, bodyStates, musclePains;
    List<Named> emotions, activities;
    Map<String, Map<String, Object>> banners;
    List<Course> meditations, reflections;
    List<Article> articles;
    List<Workout> workouts;

    private final transient Map<String, Course> courses = new HashMap<>();
    private final transient Map<String, Lesson> lessons = new HashMap<>();

    static Content load() {
        var in = Content.class.getResourceAsStream("/backend/content.json");
        if (in == null) throw new IllegalStateException("/backend/content.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Content c = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(r, Content.class);
            c.index();
            return c;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void index() {
        authors.forEach((id, a) -> a.id = id);
        for (Course c : meditations) c.meditation = true;
        for (List<Course> list : List.of(meditations, reflections)) {
            for (Course c : list) {
                courses.put(c.id, c);
                for (int i = 0; i < c.lessons.size(); i++) {
                    Lesson l = c.lessons.get(i);
                    l.course = c;
                    l.seq = i + 1;
                    lessons.put(l.id, l);
                }
            }
        }
    }

    Course course(String id, boolean meditation) {
        Course c = courses.get(id);
        if (c == null || c.meditation != meditation) throw Fail.notFound("course " + id);
        return c;
    }

    Lesson lesson(String id, boolean meditation) {
        Lesson l = lessons.get(id);
        if (l == null || l.course.meditation != meditation) throw Fail.notFound("lesson " + id);
        return l;
    }

    Lesson lessonOrNull(String id) { return lessons.get(id); }

    Article article(String id) {
        return articles.stream().filter(a -> a.id.equals(id)).findFirst()
                .orElseThrow(() -> Fail.notFound("article " + id));
    }

    Workout workout(String id) {
        return workouts.stream().filter(w -> w.id.equals(id)).findFirst()
                .orElseThrow(() -> Fail.notFound("workout " + id));
    }

    Person author(String id) { return authors.get(id); }

    String emotion(long id) { return name(emotions, id); }
    String activity(long id) { return name(activities, id); }

    private static String name(List<Named> list, long id) {
        return list.stream().filter(n -> n.id == id).map(n -> n.name).findFirst()
                .orElseThrow(() -> Fail.badRequest("unknown id " + id));
    }

    private static final Pattern SECONDS = Pattern.compile("-(\\d+)s\\.wav$");

    /** Length of an audio file from its name ("x-3s.wav" lasts 3 s); 0 when there is no audio. */
    static long audioSeconds(String url) {
        if (url == null) return 0;
        Matcher m = SECONDS.matcher(url);
        return m.find() ? Long.parseLong(m.group(1)) : 1;
    }
}
