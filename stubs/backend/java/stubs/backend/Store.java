// Stand-in of the app's backend for local runs and tests: users, tokens and each user's posted values, in memory.
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/** All state of one run. Callers hold the Backend lock. */
final class Store {
    static final Duration ACCESS_TTL = Duration.ofHours(1);
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, User> users = new HashMap<>();
    private final Map<String, Access> access = new HashMap<>();     // access token -> owner, its refresh token, expiry
    private final Map<String, String> refresh = new HashMap<>();    // refresh token -> user id
    private final Map<String, String> accounts = new HashMap<>();   // "provider:provider token" -> user id

    record Access(String userId, String refreshToken, LocalDateTime expiry) {}

    /** Tokens handed out by a login: the fields of TokenBunchResponse. */
    record Tokens(String access, LocalDateTime expiry, String refresh) {}

    void clear() {
        users.clear();
        access.clear();
        refresh.clear();
        accounts.clear();
    }

    static LocalDateTime now() { return LocalDateTime.now(ZoneOffset.UTC); }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    User newUser(String provider) {
        User u = new User(provider);
        users.put(u.id, u);
        return u;
    }

    Tokens login(User u) {
        String r = token();
        refresh.put(r, u.id);
        String a = issueAccess(u.id, r);
        return new Tokens(a, access.get(a).expiry(), r);
    }

    private String issueAccess(String userId, String refreshToken) {
        String a = token();
        access.put(a, new Access(userId, refreshToken, now().plus(ACCESS_TTL)));
        return a;
    }

    /** The user of a valid access token; 401 "token invalid" / "token expired" otherwise. */
    User user(String accessToken) {
        Access a = accessToken == null ? null : access.get(accessToken);
        User u = a == null ? null : users.get(a.userId());
        if (u == null) throw Fail.unauthorized("token invalid");
        if (!now().isBefore(a.expiry())) throw Fail.unauthorized("token expired");
        return u;
    }

    void expire(String accessToken, LocalDateTime at) {
        access.computeIfPresent(accessToken, (k, a) -> new Access(a.userId(), a.refreshToken(), at));
    }

    /** A new access token for a known refresh token; the others issued under it stay valid until their own expiry. */
    Tokens refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refresh.get(refreshToken);
        if (userId == null || !users.containsKey(userId)) throw Fail.unauthorized("token invalid");
        String a = issueAccess(userId, refreshToken);
        return new Tokens(a, access.get(a).expiry(), refreshToken);
    }

    User account(String provider, String providerToken) {
        String id = accounts.get(provider + ":" + providerToken);
        return id == null ? null : users.get(id);
    }

    void bindAccount(User u, String provider, String providerToken) {
        accounts.put(provider + ":" + providerToken, u.id);
        u.provider = provider;
    }

    /** One app user and everything it posted. Times are UTC; days are the user's local days. */
    static final class User {
        final String id = UUID.randomUUID().toString();
        String provider, language = "en", oneSignalPlayerId, qonversionId;
        long timezoneSeconds; // offset east of UTC, as posted by the app
        Integer age;
        Float weight, height;
        String weightUnit, heightUnit, fitnessGoal, lifestyle;
        List<String> targetGroups;
        final TreeMap<LocalDate, Mood> moods = new TreeMap<>();
        final TreeMap<LocalDate, Body> bodies = new TreeMap<>();
        final Map<String, Listening> listening = new HashMap<>();      // meditation lesson id -> progress
        final Map<String, Note> notes = new LinkedHashMap<>();         // reflection input id -> note
        final Map<String, LocalDateTime> articlesRead = new HashMap<>();
        final Map<String, LocalDateTime> coursesTouched = new HashMap<>();
        final Map<String, Run> runs = new LinkedHashMap<>();           // workout run id -> run
        final List<JsonObject> clientEvents = new ArrayList<>();
        String lastMeditationLesson;

        User(String provider) { this.provider = provider; }

        LocalDate dayOf(LocalDateTime utc) { return utc.plusSeconds(timezoneSeconds).toLocalDate(); }
        LocalDate today() { return dayOf(now()); }

        void touch(Content.Lesson l) { coursesTouched.put(l.course.id, now()); }

        boolean completed(Content.Lesson l) {
            if (l.course.meditation) {
                Listening p = listening.get(l.id);
                return p != null && p.completedAt != null;
            }
            return notes.values().stream().anyMatch(n -> n.lessonId.equals(l.id));
        }

        /** When the lesson was completed (first reflection note / meditation completion), or null. */
        LocalDateTime completedAt(Content.Lesson l) {
            if (l.course.meditation) {
                Listening p = listening.get(l.id);
                return p == null ? null : p.completedAt;
            }
            return notes.values().stream().filter(n -> n.lessonId.equals(l.id)).map(n -> n.createdAt)
                    .min(LocalDateTime::compareTo).orElse(null);
        }

        long completedRuns() { return runs.values().stream().filter(r -> r.completedAt != null).count(); }
    }

    static final class Mood {
        final String id = UUID.randomUUID().toString();
        int mood;
        List<Long> emotions = List.of(), activities = List.of();
        LocalDateTime at;
    }

    static final class Body {
        final String id = UUID.randomUUID().toString();
        String state;
        List<String> pains = List.of();
        LocalDateTime at;
    }

    static final class Listening {
        long theorySeconds, practiceSeconds;
        boolean fromBeginning = true;
        LocalDateTime at, completedAt;
    }

    static final class Note {
        final String id = UUID.randomUUID().toString();
        final String lessonId;
        String text;
        final LocalDateTime createdAt;
        LocalDateTime modifiedAt;

        Note(String lessonId, String text) {
            this.lessonId = lessonId;
            this.text = text;
            this.createdAt = this.modifiedAt = now();
        }
    }

    /** One go at a workout at a chosen level; exercise ids are "<run id>.<order>". */
    static final class Run {
        final String id, workoutId, level;
        final double factor;
        final Map<Integer, String> feedback = new TreeMap<>(); // exercise order -> easy/normal/hard/failure
        final LocalDateTime startedAt = now();
        LocalDateTime completedAt;

        Run(String id, String workoutId, String level, double factor) {
            this.id = id;
            this.workoutId = workoutId;
            this.level = level;
            this.factor = factor;
        }
    }
}
