/*
 * Passes workout content, fitness profile parameters and body tracker data between callers and
 * FitnessRepository. Every method forwards its arguments to the repository method of the same name
 * and returns that result unchanged. The class keeps no state, cache or checks of its own, so
 * errors and suspension come straight from the repository. Its only dependency is supplied by
 * javax.inject constructor injection.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.FitnessInteractor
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
import com.pritabex.repository_api.FitnessRepository

import javax.inject.Inject

class FitnessInteractorImpl @Inject constructor(
    private val fitnessRepository: FitnessRepository
) : FitnessInteractor {

    // Workouts
    override suspend fun getWorkoutTimeSelector(): WorkoutTimeSelector =
        fitnessRepository.getWorkoutTimeSelector()

    /**
     * The map's keys are of type WorkoutExerciseId, the same type that getWorkoutExercise,
     * getWorkoutRest and sendWorkoutFeedback take, so a caller can look up or rate an exercise
     * from this map by its key.
     */
    override suspend fun getWorkout(
        id: String,
        value: WorkoutTimeSelectorValue
    ): Map<WorkoutExerciseId, WorkoutExercise> =
        fitnessRepository.getWorkout(id, value)

    override suspend fun getWorkoutExercise(id: WorkoutExerciseId): WorkoutExercise =
        fitnessRepository.getWorkoutExercise(id)

    override suspend fun getWorkoutRest(id: WorkoutExerciseId): WorkoutRest =
        fitnessRepository.getWorkoutRest(id)

    /**
     * Takes a plain String id, like getWorkout, rather than a WorkoutExerciseId.
     */
    override suspend fun getWorkoutSummary(id: String): WorkoutSummary =
        fitnessRepository.getWorkoutSummary(id)

    override suspend fun getFitnessProfile(): FitnessProfile =
        fitnessRepository.getFitnessProfile()

    override suspend fun sendWorkoutFeedback(id: WorkoutExerciseId, value: WorkoutFeedbackValue) =
        fitnessRepository.sendWorkoutFeedback(id, value)

    // Param posting
    override suspend fun postAge(age: Int) =
        fitnessRepository.postAge(age)

    override suspend fun postWeight(weight: Weight) =
        fitnessRepository.postWeight(weight)

    /**
     * Takes the same Weight type as postWeight. This class has no matching getter for the goal
     * weight.
     */
    override suspend fun postWeightGoal(weight: Weight) =
        fitnessRepository.postWeightGoal(weight)

    override suspend fun postHeight(height: Height) =
        fitnessRepository.postHeight(height)

    override suspend fun postGoal(goal: FitnessGoal) =
        fitnessRepository.postGoal(goal)

    override suspend fun postLifestyle(lifestyle: Lifestyle) =
        fitnessRepository.postLifestyle(lifestyle)

    /**
     * Groups are posted as plain strings, but getTargetGroups returns a TargetGroups value. This
     * class does no conversion between the two.
     */
    override suspend fun postTargetGroups(groups: List<String>) =
        fitnessRepository.postTargetGroups(groups)

    // Param getting
    override suspend fun getAge(): Int =
        fitnessRepository.getAge()

    override suspend fun getWeight(): Weight =
        fitnessRepository.getWeight()

    override suspend fun getHeight(): Height =
        fitnessRepository.getHeight()

    override suspend fun getGoal(): FitnessGoal =
        fitnessRepository.getGoal()

    override suspend fun getLifestyle(): Lifestyle =
        fitnessRepository.getLifestyle()

    override suspend fun getTargetGroups(): TargetGroups =
        fitnessRepository.getTargetGroups()

    /**
     * Read-only here. Nothing in this class posts or increments this count.
     */
    override suspend fun getWorkoutCount(): Int =
        fitnessRepository.getWorkoutCount()

    override suspend fun getBodyTrackerData(): BodyTrackerData =
        fitnessRepository.getBodyTrackerData()

    /**
     * Overwrites with the whole BodyTrackerData value passed in. No merge with the stored data
     * happens at this level.
     */
    override suspend fun setBodyTrackerData(bodyTrackerData: BodyTrackerData) =
        fitnessRepository.setBodyTrackerData(bodyTrackerData)
}
