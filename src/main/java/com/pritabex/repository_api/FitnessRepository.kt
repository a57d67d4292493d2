/*
 * Declares suspend calls that read and write a user's fitness data: the profile, age, weight,
 * height, goal, lifestyle and target groups, plus workouts, their exercises, rests, feedback,
 * summaries, workout count and body-tracker data. Every member is suspend, so callers must invoke
 * them from a coroutine.
 */
package com.pritabex.repository_api

import com.pritabex.entity.BodyTrackerData
import com.pritabex.entity.fitness.FitnessProfile
import com.pritabex.entity.fitness.WorkoutExercise
import com.pritabex.entity.fitness.WorkoutExerciseId
import com.pritabex.entity.fitness.WorkoutFeedbackValue
import com.pritabex.entity.fitness.WorkoutRest
import com.pritabex.entity.fitness.WorkoutSummary
import com.pritabex.entity.fitness.WorkoutTimeSelector
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.entity.fitness.parameters.FitnessGoal
import com.pritabex.entity.fitness.parameters.Height
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.entity.fitness.parameters.TargetGroups
import com.pritabex.entity.fitness.parameters.Weight

interface FitnessRepository {
    suspend fun getFitnessProfile(): FitnessProfile
    /**
     * Returns a workout's exercises keyed by WorkoutExerciseId for the chosen time-selector value;
     * those keys have the type that getWorkoutRest, getWorkoutExercise and sendWorkoutFeedback
     * take.
     */
    suspend fun getWorkout(
        id: String,
        value: WorkoutTimeSelectorValue
    ): Map<WorkoutExerciseId, WorkoutExercise>

    suspend fun sendWorkoutFeedback(
        id: WorkoutExerciseId,
        value: WorkoutFeedbackValue
    )

    suspend fun getAge(): Int
    suspend fun getWeight(): Weight
    suspend fun getHeight(): Height
    suspend fun getGoal(): FitnessGoal
    suspend fun getLifestyle(): Lifestyle
    suspend fun getWorkoutTimeSelector(): WorkoutTimeSelector
    suspend fun getWorkoutRest(id: WorkoutExerciseId): WorkoutRest
    suspend fun getWorkoutExercise(id: WorkoutExerciseId): WorkoutExercise
    suspend fun getWorkoutSummary(id: String): WorkoutSummary
    suspend fun getBodyTrackerData(): BodyTrackerData
    /**
     * Takes the same BodyTrackerData type that getBodyTrackerData returns, so a read, change and
     * write round trip fits these two calls.
     */
    suspend fun setBodyTrackerData(bodyTrackerData: BodyTrackerData)
    suspend fun getTargetGroups(): TargetGroups
    suspend fun getWorkoutCount(): Int
    suspend fun postAge(age: Int)
    suspend fun postWeight(weight: Weight)
    suspend fun postHeight(height: Height)
    suspend fun postGoal(goal: FitnessGoal)
    suspend fun postLifestyle(lifestyle: Lifestyle)
    /**
     * Takes target groups as plain strings, while getTargetGroups returns a TargetGroups value.
     */
    suspend fun postTargetGroups(groups: List<String>)
    suspend fun postWeightGoal(weight: Weight)
}
