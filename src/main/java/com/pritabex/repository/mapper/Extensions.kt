package com.pritabex.repository.mapper

import com.pritabex.entity.ArticleEventLog
import com.pritabex.entity.Author
import com.pritabex.entity.BodyTrackerData
import com.pritabex.entity.BodyTrackerEventLog
import com.pritabex.entity.CatalogRecommendation
import com.pritabex.entity.DayArticle
import com.pritabex.entity.DayMeditationLesson
import com.pritabex.entity.DayReflectionLesson
import com.pritabex.entity.DayTime
import com.pritabex.entity.DayWorkout
import com.pritabex.entity.EventLogDay
import com.pritabex.entity.LessonStatus
import com.pritabex.entity.MeditationEventLog
import com.pritabex.entity.MeditationRecommendation
import com.pritabex.entity.MoodTrackerEventLog
import com.pritabex.entity.Recommendation
import com.pritabex.entity.ReflectionEventLog
import com.pritabex.entity.ReflectionRecommendation
import com.pritabex.entity.SosRecommendation
import com.pritabex.entity.Status
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.WorkoutEventLog
import com.pritabex.entity.billing.BillingProduct
import com.pritabex.entity.fitness.FitnessProfile
import com.pritabex.entity.fitness.RepExercise
import com.pritabex.entity.fitness.RepExerciseId
import com.pritabex.entity.fitness.RepSummaryExercise
import com.pritabex.entity.fitness.TimeExercise
import com.pritabex.entity.fitness.TimeExerciseId
import com.pritabex.entity.fitness.TimeSummaryExercise
import com.pritabex.entity.fitness.Trainer
import com.pritabex.entity.fitness.WorkoutExerciseId
import com.pritabex.entity.fitness.WorkoutFeedbackValue
import com.pritabex.entity.fitness.WorkoutRest
import com.pritabex.entity.fitness.WorkoutSummary
import com.pritabex.entity.fitness.WorkoutSummaryExercise
import com.pritabex.entity.fitness.WorkoutTimeSelector
import com.pritabex.entity.fitness.parameters.FitnessGoal
import com.pritabex.entity.fitness.parameters.LengthUnit
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.entity.fitness.parameters.WeightUnit
import com.pritabex.entity.general.Banner
import com.pritabex.entity.general.BannerUISettings
import com.pritabex.entity.general.OnboardingQuestion
import com.pritabex.entity.general.OnboardingRemoteConfig
import com.pritabex.entity.general.OnboardingStep
import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.entity.meditation.MeditationLesson
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.entity.moodtracking.Activity
import com.pritabex.entity.moodtracking.Emotion
import com.pritabex.entity.moodtracking.MoodTrackerData
import com.pritabex.entity.reflections.Article
import com.pritabex.entity.reflections.AudioContent
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.InstructionContent
import com.pritabex.entity.reflections.ReflectionCourse
import com.pritabex.entity.reflections.ReflectionLesson
import com.pritabex.entity.stats.ActivityEvent
import com.pritabex.entity.stats.EmotionEvent
import com.pritabex.entity.stats.MeditationLessonEvent
import com.pritabex.entity.stats.ReflectionLessonEvent
import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.TimeValue.TimeUnit.DAYS
import com.pritabex.network_api.model.TimeValue.TimeUnit.HOURS
import com.pritabex.network_api.model.TimeValue.TimeUnit.MILLISECONDS
import com.pritabex.network_api.model.TimeValue.TimeUnit.MINUTES
import com.pritabex.network_api.model.TimeValue.TimeUnit.SECONDS
import com.pritabex.network_api.model.TimeValue.TimeUnit.WEEKS
import com.pritabex.network_api.model.remoteconfig.OnboardingRC
import com.pritabex.network_api.model.remoteconfig.Question
import com.pritabex.network_api.model.remoteconfig.Step
import com.pritabex.network_api.model.response.ActivityResponse
import com.pritabex.network_api.model.response.BannerData
import com.pritabex.network_api.model.response.BannerResponse
import com.pritabex.network_api.model.response.EmotionResponse
import com.pritabex.network_api.model.response.EventData
import com.pritabex.network_api.model.response.GetEventsResponse
import com.pritabex.network_api.model.response.GetRoutineResponse
import com.pritabex.network_api.model.response.RecommendationItem
import com.pritabex.network_api.model.response.RecommendationsResponse
import com.pritabex.network_api.model.response.RoutineItem
import com.pritabex.network_api.model.response.bodytracker.BodyTrackerResponse
import com.pritabex.network_api.model.response.fitness.CompletedSummaryExercise
import com.pritabex.network_api.model.response.fitness.Exercise
import com.pritabex.network_api.model.response.fitness.GetFitnessProfile
import com.pritabex.network_api.model.response.fitness.GetRepExerciseResponse
import com.pritabex.network_api.model.response.fitness.GetRest
import com.pritabex.network_api.model.response.fitness.GetStartWorkout
import com.pritabex.network_api.model.response.fitness.GetTimeExerciseResponse
import com.pritabex.network_api.model.response.fitness.GetWorkoutSummary
import com.pritabex.network_api.model.response.fitness.parameters.Height
import com.pritabex.network_api.model.response.fitness.parameters.Weight
import com.pritabex.network_api.model.response.meditation.GetMeditationCourseResponse
import com.pritabex.network_api.model.response.meditation.MeditationLessonDetailedResponse
import com.pritabex.network_api.model.response.meditation.MeditationLessonResponse
import com.pritabex.network_api.model.response.moodtracker.MoodTrackerDataResponse
import com.pritabex.network_api.model.response.reflection.Audio
import com.pritabex.network_api.model.response.reflection.GetArticleResponse
import com.pritabex.network_api.model.response.reflection.GetReflectionCourseResponse
import com.pritabex.network_api.model.response.reflection.GetReflectionLessonInputResponse
import com.pritabex.network_api.model.response.reflection.GetReflectionLessonResponse
import com.pritabex.network_api.model.response.reflection.Instructions
import com.pritabex.network_api.model.response.stats.DayEvent
import com.pritabex.network_api.util.iso8601toDate
import com.pritabex.network_api.util.iso8601toDateTime
import com.qonversion.android.sdk.dto.eligibility.QIntroEligibilityStatus
import com.qonversion.android.sdk.dto.products.QProductDuration
import com.qonversion.android.sdk.dto.products.QProductType
import com.qonversion.android.sdk.dto.products.QTrialDuration

import java.util.Locale
import java.util.UUID

fun ActivityResponse.toDomain() = Activity(
    id = activity_id, name = name, isSelected = is_selected
)

/**
 * Same one-to-one shape as the activity mapper, so the two lists in MoodTrackerData are built
 * alike.
 */
fun EmotionResponse.toDomain() = Emotion(
    id = emotion_id, name = name, isSelected = is_selected
)

/**
 * mood is null when the response carries no mood object.
 */
fun MoodTrackerDataResponse.toDomain() = MoodTrackerData(
    emotions = emotions.map(EmotionResponse::toDomain),
    activities = activities.map(ActivityResponse::toDomain),
    mood = this.mood?.mood
)

fun RecommendationsResponse.toDomain() =
    my_courses.map(RecommendationItem::toDomain)

/**
 * kind picks the subtype. The meditation and reflection branches carry id, name, icon and
 * completion percentage, while sos and catalog are built without reading any item field. Any other
 * kind throws IllegalStateException.
 */
fun RecommendationItem.toDomain(): Recommendation = when (this.kind) {
    "meditation" -> MeditationRecommendation(
        meditationCourseId = this.id,
        name = this.name,
        image = this.icon,
        progressOfCourseInPercentage = this.percentage_of_course_completion
    )

    "reflection" -> ReflectionRecommendation(
        courseId = this.id,
        name = this.name,
        image = this.icon,
        progressOfCourseInPercentage = this.percentage_of_course_completion
    )

    "sos" -> SosRecommendation()

    "catalog" -> CatalogRecommendation()

    else -> error("Unknown type of recommendation: ${this.kind}")
}

/**
 * Returns a Pair whose first value is next_day and whose second is the mapped list of days, so
 * callers read it with first/second or destructuring.
 */
fun GetEventsResponse.toDomain() = next_day to data.map(EventData::toDomain)

/**
 * Each event is mapped by kind, and modified_at is parsed with iso8601toDateTime for all of them.
 * Five kinds require an id and throw NullPointerException through !! when it is null. bodytracker
 * instead substitutes a random UUID string, so the same event gets a different id on every
 * mapping. Unknown kinds throw IllegalStateException.
 */
fun EventData.toDomain() = EventLogDay(
    day = this.day,
    events = events.map { event ->
        when (event.kind) {
            "workout_summary" -> WorkoutEventLog(
                event.id!!,
                event.title,
                event.modified_at.iso8601toDateTime(),
                event.subtitle
            )

            "article" -> ArticleEventLog(
                event.id!!,
                event.title,
                event.modified_at.iso8601toDateTime(),
                event.subtitle
            )

            "moodtracker" -> MoodTrackerEventLog(
                event.id!!,
                event.title,
                event.modified_at.iso8601toDateTime(),
                event.subtitle
            )

            "meditation_lesson" -> MeditationEventLog(
                event.id!!,
                event.title,
                event.modified_at.iso8601toDateTime(),
                event.subtitle
            )

            "reflection_lesson_input" -> ReflectionEventLog(
                event.id!!,
                event.title,
                event.modified_at.iso8601toDateTime(),
                event.subtitle
            )

            "bodytracker" -> BodyTrackerEventLog(
                event.id ?: UUID.randomUUID().toString(),
                event.title,
                event.modified_at.iso8601toDateTime(),
                event.subtitle
            )

            else -> error("Unsupported type of event: ${event.kind}")
        }
    }
)

/**
 * emotion and activity events keep only the title. The two lesson kinds also need icon and id, and
 * !! throws NullPointerException when either is null. The return type is written fully qualified
 * as the stats Event type.
 */
fun DayEvent.toDomain(): com.pritabex.entity.stats.Event = when (this.kind) {
    "emotion" -> EmotionEvent(this.title)
    "activity" -> ActivityEvent(this.title)
    "meditation_lesson" -> MeditationLessonEvent(this.title, this.icon!!, this.id!!)
    "reflection_lesson_input" -> ReflectionLessonEvent(this.title, this.icon!!, this.id!!)
    else -> error("Unsupported type of event: $kind")
}

/**
 * The type string selects the BannerType, with "subscription" mapped to Offer. ui_settings is
 * always mapped, while data is mapped only when present and is otherwise null.
 */
fun BannerResponse.toDomain() = Banner(
    ui_settings = this.ui_settings.toDomain(),
    type = when (this.type) {
        "subscription" -> Banner.Companion.BannerType.Offer
        "moodtracker" -> Banner.Companion.BannerType.MoodTracker
        "bodytracker" -> Banner.Companion.BannerType.BodyTracker
        else -> error("Unknown banner type: ${this.type}")
    },
    data = this.data?.toDomain()
)

/**
 * The receiver is fully qualified because the imported BannerUISettings is the domain class of the
 * same name. The numbered colour fields lose their inner underscore, for example
 * background_color_1 becomes background_color1.
 */
fun com.pritabex.network_api.model.response.BannerUISettings.toDomain() = BannerUISettings(
    with_icon = this.with_icon,
    background_image = this.background_image,
    background_color1 = this.background_color_1,
    background_color2 = this.background_color_2
)

/**
 * Here the receiver is the imported network BannerData and the result is the qualified domain
 * class. A null offer_ends_in stays null and is not parsed.
 */
fun BannerData.toDomain() = com.pritabex.entity.general.BannerData(
    title = this.title,
    offer_ends_in = this.offer_ends_in?.iso8601toDateTime()
)

/**
 * Response order is kept, and an item with an unsupported kind makes the whole call throw.
 */
fun GetRoutineResponse.toDomain() = routine.map {
    // All routine items are mapped to the morning slot
    it.toDomain(DayTime.MORNING)
}

/**
 * For lessons and articles a missing id becomes "-1". The workout branch calls toString() on the
 * nullable id, so a null id there becomes the text "null". Only the two lesson kinds map is_locked
 * to isLocked. Missing subtitles become empty strings.
 */
fun RoutineItem.toDomain(dayTime: DayTime): TodayActivity = when (this.kind) {
    "reflection_lesson" -> DayReflectionLesson(
        id = this.id ?: "-1",
        dayTime = dayTime,
        status = Status.fromString(this.status),
        title = this.title,
        firstSubtitle = this.first_subtitle ?: "",
        secondSubtitle = this.second_subtitle ?: "",
        icon = this.icon,
        isLocked = this.is_locked
    )

    "meditation_lesson" -> DayMeditationLesson(
        id = this.id ?: "-1",
        dayTime = dayTime,
        status = Status.fromString(this.status),
        title = this.title,
        firstSubtitle = this.first_subtitle ?: "",
        secondSubtitle = this.second_subtitle ?: "",
        icon = this.icon,
        isLocked = this.is_locked
    )

    "article" -> DayArticle(
        id = this.id ?: "-1",
        dayTime = dayTime,
        status = Status.fromString(this.status),
        title = this.title,
        firstSubtitle = this.first_subtitle ?: "",
        secondSubtitle = this.second_subtitle ?: "",
        icon = this.icon
    )

    "workout" -> DayWorkout(
        id = id.toString(),
        dayTime = dayTime,
        status = Status.fromString(this.status),
        title = this.title,
        firstSubtitle = this.first_subtitle ?: "",
        secondSubtitle = this.second_subtitle ?: "",
        icon = this.icon
    )

    else -> error("Unsupported routine item: ${this.kind}")
}

/**
 * Arguments are positional, so their order must match Article's constructor. Swapping two
 * parameters of the same type on either side would still compile and silently exchange values.
 */
fun GetArticleResponse.toDomain() = Article(
    article_id, name, title, content, pic, is_read
)

/**
 * Also positional, with the raw status string turned into a LessonStatus by ofStatus.
 */
fun MeditationLessonResponse.toDomain() = MeditationLesson(
    lesson_id, name, LessonStatus.ofStatus(status)
)

/**
 * The receiver is qualified because ReflectionLesson is imported as the domain class. Named
 * arguments keep the field pairing independent of parameter order.
 */
fun com.pritabex.network_api.model.response.reflection.ReflectionLesson.toDomain() = ReflectionLesson(
    status = LessonStatus.ofStatus(status),
    name = name,
    lesson_id = lesson_id,
    description = description,
    pic = pic,
    icon = icon
)

/**
 * Lessons are sorted by seq_number, so their order does not depend on array order in the response.
 * durationInDays takes the raw value and ignores its unit, while totalAudioDurationInSec is
 * converted to seconds.
 */
fun GetMeditationCourseResponse.toDomain() = MeditationCourse(
    image = meditation.pic,
    durationInDays = meditation.course_duration.value.toInt(),
    totalAudioDurationInSec = meditation.total_audio_duration.toDomain(),
    name = meditation.name,
    description = meditation.description,
    author = meditation.author.toDomain(),
    lessons = lessons.sortedBy { it.seq_number }.map(MeditationLessonResponse::toDomain),
    isPremium = meditation.is_premium
)

/**
 * Lessons are sorted by seq_number as for meditation courses, and courseDurationInDays also ignores
 * the unit of its value.
 */
fun GetReflectionCourseResponse.toDomain() = ReflectionCourse(
    reflection_id = reflection.reflection_id,
    icon = reflection.icon,
    pic = reflection.pic,
    courseDurationInDays = reflection.course_duration.value.toInt(),
    name = reflection.name,
    description = reflection.description,
    isSequential = reflection.is_sequential,
    author = reflection.author.toDomain(),
    lessons = lessons.sortedBy { it.seq_number }.map { it.toDomain() },
    isPremium = reflection.is_premium
)

/**
 * The network Author is written fully qualified because the domain Author is the imported one, and
 * author_id becomes id. The course mappers and both detailed-lesson mappers reuse this function.
 */
fun com.pritabex.network_api.model.response.Author.toDomain() = Author(
    id = author_id,
    icon = icon,
    pic = pic,
    name = name
)

/**
 * modified_at is parsed with iso8601toDate, unlike the event logs, which use iso8601toDateTime.
 */
fun GetReflectionLessonInputResponse.toDomain() = CompletedReflectionLesson(
    reflectionId = reflection_id,
    reflectionName = reflection_name,
    seqNumber = seq_number,
    lessonId = lesson_id,
    lessonName = lesson_name,
    lessonIcon = lesson_icon,
    input = input,
    time = modified_at.iso8601toDate()
)

/**
 * Audio and instruction items are merged into one list and ordered by seqNumber. For example,
 * audio at 1 and 3 with instructions at 2 yields audio, instruction, audio. A null
 * lessonDescription becomes an empty string.
 */
fun GetReflectionLessonResponse.toDomain() = DetailedReflectionLesson(
    lessonId = lessonId,
    lessonDescription = lessonDescription ?: "",
    lessonName = lessonName,
    lessonPic = lessonPic,
    reflectionIcon = reflectionIcon,
    reflectionName = reflectionName,
    reflectionId = reflectionId,
    author = author.toDomain(),
    content = (audio + instructions).sortedBy {
        // The concatenated list no longer has a single specific element type, so each element's
        // runtime class is checked to read its seqNumber. The else branch is reached only by an
        // element that is neither Audio nor Instructions.
        when (it) {
            is Audio -> it.seqNumber
            is Instructions -> it.seqNumber
            else -> error("Wrong type")
        }
    }.map {
        // Dispatches on type again after sorting, so content keeps the sorted order while each
        // element becomes an AudioContent or an InstructionContent.
        when (it) {
            is Audio -> it.toDomain()
            is Instructions -> it.toDomain()
            else -> error("Wrong type")
        }
    }
)

fun MeditationLessonDetailedResponse.toDomain() = MeditationLessonDetailed(
    lessonId = lesson_id,
    name = lesson_name,
    description = description,
    image = lesson_pic,
    theoryAudio = theory_audio,
    practiceAudio = practice_audio,
    theoryAudioStartAt = theory_audio_start_at.toDomain(),
    practiceAudioStartAt = practice_audio_start_at.toDomain(),
    author = author?.toDomain(),
    meditationPic = meditation_icon,
    meditationName = meditation_name,
    meditationId = meditation_id
)

/**
 * id joins title and seqNumber with no separator, for example title "Breath" with seqNumber 2
 * gives "Breath2". A missing audioStartAt gives a start of 0 seconds, and a missing subtitle an
 * empty string.
 */
fun Audio.toDomain() = AudioContent(
    id = "$title$seqNumber",
    lessonId = lessonId,
    title = title,
    subtitle = subtitle ?: "",
    pic = pic,
    icon = icon,
    startAtSec = audioStartAt?.toDomain() ?: 0L,
    audio = audio
)

/**
 * Uses the same title-plus-seqNumber id as audio content, but instructions carry no start offset.
 */
fun Instructions.toDomain() = InstructionContent(
    id = "$title$seqNumber",
    lessonId = lessonId,
    title = title,
    subtitle = subtitle ?: "",
    pic = pic,
    icon = icon,
    instruction = instruction
)

/**
 * easy and normal may be absent and then map to null, while recommended is always converted.
 */
fun GetStartWorkout.toDomain() = WorkoutTimeSelector(
    easy = workout_time_selector.easy?.toDomain(),
    normal = workout_time_selector.normal?.toDomain(),
    recommended = workout_time_selector.recommended.toDomain(),
    workoutId = workout_id
)

/**
 * Wraps only workout_exercise_id, choosing RepExerciseId for "reps" and TimeExerciseId for "time".
 * Any other type throws.
 */
fun Exercise.toDomain(): WorkoutExerciseId = when (this.type) {
    "reps" -> RepExerciseId(workout_exercise_id)
    "time" -> TimeExerciseId(workout_exercise_id)
    else -> error("Wrong exercise type: ${this.type}")
}

/**
 * description and audio_description go through toString(), which on a null value yields the text
 * "null" rather than null or an exception.
 */
fun GetRepExerciseResponse.toDomain() = RepExercise(
    reps = reps,
    name = name,
    description = description.toString(),
    audioDescription = audio_description.toString(),
    video = video
)

fun GetTimeExerciseResponse.toDomain() = TimeExercise(
    duration = duration.toDomain(),
    name = name,
    description = description.toString(),
    audio_description = audio_description.toString(),
    video = video
)

/**
 * The rest length is converted to seconds, while video and exercise_name are copied unchanged.
 */
fun GetRest.toDomain() = WorkoutRest(
    rest = rest.toDomain(),
    video = video,
    exercise_name = exercise_name
)

/**
 * Optional profile fields map to null or to defaults. A missing target_groups becomes an empty
 * list and a missing trainer_msg an empty string. goal is wrapped by the FitnessGoal constructor
 * reference, and lifestyle is parsed by Lifestyle.fromString only when present.
 */
fun GetFitnessProfile.toDomain() = FitnessProfile(
    weight = profile.weight?.toDomain(),
    height = profile.height?.toDomain(),
    goal = profile.goal?.let(::FitnessGoal),
    targetGroups = profile.target_groups ?: emptyList(),
    lifestyle = profile.lifestyle?.let { Lifestyle.fromString(it) },
    trainer = trainer.toDomain(),
    trainerMsg = trainer_msg ?: "",
    isTestWorkout = is_test_workout
)

/**
 * The network Trainer is qualified here because the domain Trainer is the imported name.
 */
fun com.pritabex.network_api.model.response.fitness.Trainer.toDomain() = Trainer(
    id = id,
    name = name,
    icon = icon
)

/**
 * workout_duration is converted to seconds, and each completed exercise is mapped by its own type,
 * in response order.
 */
fun GetWorkoutSummary.toDomain() = WorkoutSummary(
    trainer = trainer.toDomain(),
    trainerMessage = trainer_msg,
    duration = workout_duration.toDomain(),
    exercises = exercises.map(CompletedSummaryExercise::toDomain)
)

/**
 * A reps exercise must carry reps and a time exercise must carry duration, otherwise !! throws
 * NullPointerException. The feedback string goes through toFeedbackValue, which throws for unknown
 * text.
 */
fun CompletedSummaryExercise.toDomain(): WorkoutSummaryExercise = when (type) {
    "reps" -> RepSummaryExercise(
        name = exercise.name,
        reps = exercise.reps!!,
        feedbackValue = exercise.feedback.toFeedbackValue()
    )

    "time" -> TimeSummaryExercise(
        name = exercise.name,
        duration = exercise.duration!!.toDomain(),
        feedbackValue = exercise.feedback.toFeedbackValue()
    )

    else -> error("Wrong exercise type: $type")
}

/**
 * Matching is exact and case-sensitive, so "Easy" or " easy" throws IllegalStateException.
 */
fun String.toFeedbackValue(): WorkoutFeedbackValue = when (this) {
    "failure" -> WorkoutFeedbackValue.FAILURE
    "easy" -> WorkoutFeedbackValue.EASY
    "normal" -> WorkoutFeedbackValue.NORMAL
    "hard" -> WorkoutFeedbackValue.HARD
    else -> error("No such feedback value: $this")
}

/**
 * A missing unit is replaced by KG's serverName before parsing, so a weight without a type is read
 * as kilograms.
 */
fun Weight.toDomain() = com.pritabex.entity.fitness.parameters.Weight(
    value = this.value,
    type = WeightUnit.fromString(this.type ?: WeightUnit.KG.serverName)
)

/**
 * Same default rule as weight, with a missing type read as centimeters.
 */
fun Height.toDomain() = com.pritabex.entity.fitness.parameters.Height(
    value = this.value,
    type = LengthUnit.fromString(this.type ?: LengthUnit.CENTIMETER.serverName)
)

/**
 * Time value in a current architecture of the app represented in seconds.
 * So, using [duration][value] and its [unitOfTime][unit_of_time]
 * we can get the time value in seconds.
 */
fun TimeValue.toDomain() = when (unit_of_time) {
    // Divides by 1000. With an integer value, 1500 ms becomes 1 because integer division drops the
    // remainder; with a floating-point value it becomes 1.5.
    MILLISECONDS.unitName -> value / 1000
    SECONDS.unitName -> value
    // For example, 3 minutes gives 3 * 60 = 180 seconds.
    MINUTES.unitName -> value * 60
    // For example, 2 hours gives 2 * 3600 = 7200 seconds.
    HOURS.unitName -> value * 60 * 60
    // One day is 86400 seconds, so a value of 7 gives 604800.
    DAYS.unitName -> value * 60 * 60 * 24
    // One week is 604800 seconds, so a value of 2 gives 1209600.
    WEEKS.unitName -> value * 60 * 60 * 24 * 7
    else -> error("Unsupported time unit : $unit_of_time")
}

/**
 * Copies the scalar settings and maps steps in order, so the step order follows the remote config
 * array.
 */
fun OnboardingRC.toDomain() = OnboardingRemoteConfig(
    user_property = user_property,
    is_story_available = is_story_available,
    paywall_type = paywall_type,
    loading_messages = loading_messages,
    steps = steps.map { it.toDomain() }
)

/**
 * Questions keep their array order within the step.
 */
fun Step.toDomain() = OnboardingStep(
    video = this.video,
    questions = this.questions.map { it.toDomain() }
)

/**
 * type is compared with each QuestionTypes id in turn. The six fixed kinds map to objects that
 * take no text or answers from the config, and any unmatched type throws.
 */
fun Question.toDomain(): OnboardingQuestion = when (this.type) {
    OnboardingQuestion.QuestionTypes.AGE.id -> OnboardingQuestion.AgeQuestion
    OnboardingQuestion.QuestionTypes.HEIGHT.id -> OnboardingQuestion.HeightQuestion
    OnboardingQuestion.QuestionTypes.WEIGHT.id -> OnboardingQuestion.WeightQuestion
    OnboardingQuestion.QuestionTypes.WEIGHT_GOAL.id -> OnboardingQuestion.WeightGoalQuestion
    OnboardingQuestion.QuestionTypes.LIFESTYLE.id -> OnboardingQuestion.LifestyleQuestion
    OnboardingQuestion.QuestionTypes.TARGET_GROUPS.id -> OnboardingQuestion.TargetGroupsQuestion
    // Missing question text becomes "no question" and missing answers become an empty list; the
    // two following branches apply the same defaults.
    OnboardingQuestion.QuestionTypes.SINGLE_SELECT.id -> OnboardingQuestion.SingleSelectionQuestion(
        question = this.question ?: "no question",
        answers = this.answers ?: emptyList()
    )

    OnboardingQuestion.QuestionTypes.SINGLE_WITH_SUBTITLE.id -> OnboardingQuestion.SingleWithSubtitleQuestion(
        question = this.question ?: "no question",
        answers = this.answers ?: emptyList()
    )

    OnboardingQuestion.QuestionTypes.MULTI_SELECT.id -> OnboardingQuestion.MultipleSelectionQuestion(
        question = this.question ?: "no question",
        answers = this.answers ?: emptyList()
    )

    else -> error("Wrong type: $type")
}

/**
 * There is no else branch, so the when must cover every QIntroEligibilityStatus value. If the SDK
 * type gains a value, this stops compiling until the value is handled.
 */
fun QIntroEligibilityStatus.toDomain() = when (this) {
    QIntroEligibilityStatus.NonIntroProduct -> BillingProduct.TrialEligibility.NonIntroProduct
    QIntroEligibilityStatus.Eligible -> BillingProduct.TrialEligibility.Eligible
    QIntroEligibilityStatus.Ineligible -> BillingProduct.TrialEligibility.Ineligible
    QIntroEligibilityStatus.Unknown -> BillingProduct.TrialEligibility.Unknown
}

/**
 * A one-to-one exhaustive mapping of subscription periods, kept in step with the SDK's values by
 * the compiler, as above.
 */
fun QProductDuration.toDomain() = when (this) {
    QProductDuration.Weekly -> BillingProduct.Duration.Weekly
    QProductDuration.Monthly -> BillingProduct.Duration.Monthly
    QProductDuration.ThreeMonthly -> BillingProduct.Duration.ThreeMonthly
    QProductDuration.SixMonthly -> BillingProduct.Duration.SixMonthly
    QProductDuration.Annual -> BillingProduct.Duration.Annual
}

/**
 * Each SDK trial length maps to the domain value of the same name, including Other.
 */
fun QTrialDuration.toDomain() = when (this) {
    QTrialDuration.NotAvailable -> BillingProduct.TrialDuration.NotAvailable
    QTrialDuration.ThreeDays -> BillingProduct.TrialDuration.ThreeDays
    QTrialDuration.Week -> BillingProduct.TrialDuration.Week
    QTrialDuration.TwoWeeks -> BillingProduct.TrialDuration.TwoWeeks
    QTrialDuration.Month -> BillingProduct.TrialDuration.Month
    QTrialDuration.TwoMonths -> BillingProduct.TrialDuration.TwoMonths
    QTrialDuration.ThreeMonths -> BillingProduct.TrialDuration.ThreeMonths
    QTrialDuration.SixMonths -> BillingProduct.TrialDuration.SixMonths
    QTrialDuration.Year -> BillingProduct.TrialDuration.Year
    QTrialDuration.Other -> BillingProduct.TrialDuration.Other
}

/**
 * Trial becomes SubscriptionWithTrial and Subscription becomes SubscriptionWithoutTrial, so the
 * domain names spell out the trial distinction.
 */
fun QProductType.toDomain() = when (this) {
    QProductType.Trial -> BillingProduct.ProductType.SubscriptionWithTrial
    QProductType.Subscription -> BillingProduct.ProductType.SubscriptionWithoutTrial
    QProductType.InApp -> BillingProduct.ProductType.InApp
}

/**
 * body_state and muscle_pain are mapped the same way into separate lists, keeping name and
 * selection flag in response order.
 */
fun BodyTrackerResponse.toDomain(): BodyTrackerData = BodyTrackerData(
    bodyState = this.body_state.map {
        // The domain item class is written fully qualified because it is not imported.
        com.pritabex.entity.BodyTrackerItem(it.name, it.is_selected)
    },
    musclePain = this.muscle_pain.map {
        com.pritabex.entity.BodyTrackerItem(it.name, it.is_selected)
    }
)

/**
 * The country code is uppercased using this locale, then compared. US, LR, MM and GB give false,
 * so for example Locale("en", "US") is not metric while Locale("de", "DE") is; every other country
 * gives true.
 */
fun Locale.isMetric(): Boolean =
    when (this.country.uppercase(this)) {
        "US", "LR", "MM", "GB" -> false
        else -> true
    }
