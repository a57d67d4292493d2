/*
 * Adapts the network fitness service to the repository interface by turning domain values into
 * request bodies and responses into domain objects. Most methods are a single service call plus a
 * mapping. getWorkout makes one request for the workout and then one more for each exercise, in
 * exercise order. Reads of profile parameters replace missing server values with defaults: units
 * chosen by locale, an empty goal, a moderate lifestyle and an empty group list.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.BodyTrackerData
import com.pritabex.entity.fitness.FitnessProfile
import com.pritabex.entity.fitness.RepExerciseId
import com.pritabex.entity.fitness.TimeExerciseId
import com.pritabex.entity.fitness.WorkoutExercise
import com.pritabex.entity.fitness.WorkoutExerciseId
import com.pritabex.entity.fitness.WorkoutFeedbackValue
import com.pritabex.entity.fitness.WorkoutRest
import com.pritabex.entity.fitness.WorkoutSummary
import com.pritabex.entity.fitness.WorkoutTimeSelector
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.entity.fitness.parameters.FitnessGoal
import com.pritabex.entity.fitness.parameters.Height
import com.pritabex.entity.fitness.parameters.LengthUnit
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.entity.fitness.parameters.Weight
import com.pritabex.entity.fitness.parameters.WeightUnit
import com.pritabex.network_api.model.request.fitness.ExerciseFeedback
import com.pritabex.network_api.model.request.fitness.TimeSelectorPost
import com.pritabex.network_api.model.response.bodytracker.BodyTrackerPost
import com.pritabex.network_api.model.response.fitness.parameters.Age
import com.pritabex.network_api.model.response.fitness.parameters.TargetGroups
import com.pritabex.network_api.service.FitnessService
import com.pritabex.repository.mapper.isMetric
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.FitnessRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Holds no mutable state of its own, only the injected service, so every call goes straight to the
 * network layer.
 */
@ApplicationScope
class FitnessRepositoryImpl @Inject constructor(
    private val fitnessService: FitnessService,
) : FitnessRepository {

    override suspend fun getWorkoutTimeSelector(): WorkoutTimeSelector {
        return fitnessService.startWorkout().toDomain()
    }

    override suspend fun getWorkout(
        id: String,
        value: WorkoutTimeSelectorValue
    ): Map<WorkoutExerciseId, WorkoutExercise> {
        // Exercises are sorted by exercise_order, and each one is fetched and awaited before the
        // next, so the requests run one at a time. toMap keeps that order in iteration. For orders
        // 2, 0, 1, exercise 0 is requested first and leads the map. If an id appears twice, its
        // later value replaces the earlier one, but the entry keeps the first position.
        return fitnessService.getWorkout(
            workoutId = id,
            timeSelectorPost = TimeSelectorPost(value.str)
        )
            .exercises
            .sortedBy { it.exercise_order }
            .map { workoutExercise ->
                workoutExercise.toDomain().let { workoutExerciseId ->
                    workoutExerciseId to getWorkoutExercise(workoutExerciseId)
                }
            }.toMap()
    }

    override suspend fun getWorkoutExercise(id: WorkoutExerciseId): WorkoutExercise {
        // The when has no else branch, so a new WorkoutExerciseId subtype will not compile here
        // until it gets its own branch.
        return when (id) {
            is RepExerciseId -> fitnessService.getRepWorkoutExercise(id.id).toDomain()
            is TimeExerciseId -> fitnessService.getTimeWorkoutExercise(id.id).toDomain()
        }
    }

    override suspend fun getWorkoutRest(id: WorkoutExerciseId): WorkoutRest {
        // The rest lookup uses only the raw id, whether the id is for a rep or a time exercise.
        return fitnessService.getWorkoutRest(id.id).toDomain()
    }

    override suspend fun getWorkoutSummary(id: String): WorkoutSummary {
        return fitnessService.getWorkoutSummary(id).toDomain()
    }

    override suspend fun getFitnessProfile(): FitnessProfile {
        return fitnessService.getFitnessProfile().toDomain()
    }

    override suspend fun sendWorkoutFeedback(
        id: WorkoutExerciseId,
        value: WorkoutFeedbackValue
    ) {
        fitnessService.sendExerciseFeedback(
            workoutExerciseId = id.id,
            exerciseFeedback = ExerciseFeedback(value.str)
        )
    }

    override suspend fun postAge(age: Int) {
        fitnessService.postAge(Age(age))
    }

    override suspend fun postWeight(weight: Weight) {
        // The fully qualified name is needed because the domain Weight is imported under the same
        // simple name. The unit is sent as its serverName.
        fitnessService.postWeight(
            com.pritabex.network_api.model.response.fitness.parameters.Weight(
                value = weight.value,
                type = weight.type.serverName,
            )
        )
    }

    // The weight goal is not sent to the server; only a short delay is made.
    override suspend fun postWeightGoal(weight: Weight) {
        delay(300)
    }

    override suspend fun postHeight(height: Height) {
        // The same name clash as in postWeight applies here; the length unit is sent as its
        // serverName.
        fitnessService.postHeight(
            com.pritabex.network_api.model.response.fitness.parameters.Height(
                value = height.value,
                type = height.type.serverName,
            )
        )
    }

    override suspend fun postGoal(goal: FitnessGoal) {
        // The same name clash applies here; the goal string is sent as it stands.
        fitnessService.postFitnessGoal(
            com.pritabex.network_api.model.response.fitness.parameters.FitnessGoal(
                goal.fitnessGoal,
            )
        )
    }

    override suspend fun postLifestyle(lifestyle: Lifestyle) {
        // The lifestyle is sent as its serverName, which getLifestyle reads back through
        // Lifestyle.fromString.
        fitnessService.postLifestyle(
            com.pritabex.network_api.model.response.fitness.parameters.Lifestyle(lifestyle.serverName)
        )
    }

    override suspend fun postTargetGroups(groups: List<String>) {
        fitnessService.postTargetGroups(TargetGroups(groups))
    }

    override suspend fun getAge(): Int {
        return fitnessService.getAge().age
    }

    override suspend fun getWeight(): Weight {
        return fitnessService.getWeight()
            .let { weight ->
                if (weight.type == null) {
                    // A null unit from the server means no stored weight. The value is then null
                    // and the unit follows the default locale: KG when it is metric, otherwise LB.
                    // Any value the server sent is ignored in this case.
                    if (Locale.getDefault().isMetric()) Weight(null, WeightUnit.KG)
                    else Weight(null, WeightUnit.LB)
                } else {
                    weight.toDomain()
                }
            }
    }

    override suspend fun getHeight(): Height {
        return fitnessService.getHeight()
            .let { height ->
                if (height.type == null) {
                    // Mirrors getWeight: a null unit gives a null value, with CENTIMETER for a
                    // metric locale and INCH otherwise.
                    if (Locale.getDefault().isMetric()) Height(null, LengthUnit.CENTIMETER)
                    else Height(null, LengthUnit.INCH)
                } else {
                    height.toDomain()
                }
            }
    }

    override suspend fun getGoal(): FitnessGoal {
        // A missing goal becomes an empty string instead of null.
        return FitnessGoal(
            fitnessGoal = fitnessService.getFitnessGoal().fitness_goal ?: ""
        )
    }

    override suspend fun getLifestyle(): Lifestyle {
        // Only a null lifestyle falls back to MODERATE; a non-null string is passed to fromString
        // as it stands.
        return fitnessService.getLifestyle()
            .lifestyle
            ?.let { str -> Lifestyle.fromString(str) }
            ?: Lifestyle.MODERATE
    }

    override suspend fun getTargetGroups(): com.pritabex.entity.fitness.parameters.TargetGroups {
        val targetGroups = fitnessService.getTargetGroups()
        // A missing list becomes an empty list, so callers never receive null.
        return com.pritabex.entity.fitness.parameters.TargetGroups(targetGroups.target_groups ?: emptyList())
    }

    override suspend fun getWorkoutCount(): Int {
        return fitnessService.getWorkoutCount().count
    }

    override suspend fun getBodyTrackerData(): BodyTrackerData {
        return fitnessService.getBodyTrackerData().toDomain()
    }

    override suspend fun setBodyTrackerData(bodyTrackerData: BodyTrackerData) {
        // body_state is the name of the first selected state, or null when none is selected.
        // muscle_pain lists the names of all selected muscles in list order, and is empty when
        // none is selected.
        fitnessService.setBodyTrackerData(
            bodyTrackerPost = BodyTrackerPost(
                body_state = bodyTrackerData.bodyState.firstOrNull { item -> item.isSelected }?.name,
                muscle_pain = bodyTrackerData.musclePain.filter { muscle -> muscle.isSelected }
                    .map { muscle -> muscle.name },
            )
        )
    }
}
