/*
 * Declares the fitness contract as suspending calls only. It covers reading workout exercises,
 * rests, summaries and counts, and sending feedback for a single exercise. It also covers getting
 * and posting body-tracker data and profile parameters: goal, weight, height, age, target groups
 * and lifestyle.
 */
package com.pritabex.domain_api.interactor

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

interface FitnessInteractor {
    suspend fun getWorkoutCount(): Int

    suspend fun getWorkoutExercise(id: WorkoutExerciseId): WorkoutExercise

    suspend fun getWorkoutRest(id: WorkoutExerciseId): WorkoutRest

    suspend fun getWorkoutSummary(id: String): WorkoutSummary

    suspend fun sendWorkoutFeedback(id: WorkoutExerciseId, value: WorkoutFeedbackValue)

    /**
     * Returns the workout's exercises keyed by WorkoutExerciseId for the given
     * WorkoutTimeSelectorValue. Ids of that type are also what getWorkoutExercise, getWorkoutRest
     * and sendWorkoutFeedback accept.
     */
    suspend fun getWorkout(id: String, value: WorkoutTimeSelectorValue): Map<WorkoutExerciseId, WorkoutExercise>

    suspend fun getWorkoutTimeSelector(): WorkoutTimeSelector

    suspend fun getBodyTrackerData(): BodyTrackerData

    suspend fun setBodyTrackerData(bodyTrackerData: BodyTrackerData)

    suspend fun getFitnessProfile(): FitnessProfile

    suspend fun getTargetGroups(): TargetGroups
    
    suspend fun getLifestyle(): Lifestyle

    suspend fun getGoal(): FitnessGoal
    
    suspend fun getWeight(): Weight
    
    suspend fun getHeight(): Height

    suspend fun getAge(): Int

    suspend fun postAge(age: Int)

    suspend fun postGoal(goal: FitnessGoal)

    suspend fun postWeight(weight: Weight)

    /**
     * Takes the same Weight type as postWeight, so the current weight and the goal weight differ
     * only by which method is called.
     */
    suspend fun postWeightGoal(weight: Weight)

    suspend fun postHeight(height: Height)

    /**
     * getTargetGroups returns a TargetGroups object, but groups are posted as a plain list of
     * strings.
     */
    suspend fun postTargetGroups(groups: List<String>)

    suspend fun postLifestyle(lifestyle: Lifestyle)
}
