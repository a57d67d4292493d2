/*
 * Declares the fitness calls that Retrofit turns into HTTP requests. The profile and each body
 * parameter (age, goal, height, lifestyle, target groups, weight) sit at their own path, read by
 * GET and written by POST with the same model type. Workout and workout-exercise ids are passed as
 * path segments, and the caller supplies them. Unwrapped returns mean a non-2xx status throws
 * HttpException instead of returning.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.fitness.ExerciseFeedback
import com.pritabex.network_api.model.request.fitness.TimeSelectorPost
import com.pritabex.network_api.model.response.SimpleResponse
import com.pritabex.network_api.model.response.bodytracker.BodyTrackerPost
import com.pritabex.network_api.model.response.bodytracker.BodyTrackerResponse
import com.pritabex.network_api.model.response.fitness.GetFitnessProfile
import com.pritabex.network_api.model.response.fitness.GetRepExerciseResponse
import com.pritabex.network_api.model.response.fitness.GetRest
import com.pritabex.network_api.model.response.fitness.GetStartWorkout
import com.pritabex.network_api.model.response.fitness.GetTimeExerciseResponse
import com.pritabex.network_api.model.response.fitness.GetWorkout
import com.pritabex.network_api.model.response.fitness.GetWorkoutCount
import com.pritabex.network_api.model.response.fitness.GetWorkoutSummary
import com.pritabex.network_api.model.response.fitness.parameters.Age
import com.pritabex.network_api.model.response.fitness.parameters.FitnessGoal
import com.pritabex.network_api.model.response.fitness.parameters.Height
import com.pritabex.network_api.model.response.fitness.parameters.Lifestyle
import com.pritabex.network_api.model.response.fitness.parameters.TargetGroups
import com.pritabex.network_api.model.response.fitness.parameters.Weight
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FitnessService {

    @GET("fitness/profile")
    suspend fun getFitnessProfile(): GetFitnessProfile

    @GET("age")
    suspend fun getAge(): Age

    /**
     * A POST sends the whole parameter object back and returns only a SimpleResponse, so the
     * caller must call getAge again to see the stored value.
     */
    @POST("age")
    suspend fun postAge(
        @Body ageFitnessParameter: Age
    ): SimpleResponse

    @GET("fitness-goal")
    suspend fun getFitnessGoal(): FitnessGoal

    @POST("fitness-goal")
    suspend fun postFitnessGoal(
        @Body fitnessGoalFitnessParameter: FitnessGoal
    ): SimpleResponse

    @GET("height")
    suspend fun getHeight(): Height

    @POST("height")
    suspend fun postHeight(
        @Body heightFitnessParameter: Height
    ): SimpleResponse

    @GET("lifestyle")
    suspend fun getLifestyle(): Lifestyle

    @POST("lifestyle")
    suspend fun postLifestyle(
        @Body lifestyleFitnessParameter: Lifestyle
    ): SimpleResponse

    @GET("target-groups")
    suspend fun getTargetGroups(): TargetGroups

    @POST("target-groups")
    suspend fun postTargetGroups(
        @Body targetGroupsFitnessParameter: TargetGroups
    ): SimpleResponse

    @GET("weight")
    suspend fun getWeight(): Weight

    @POST("weight")
    suspend fun postWeight(
        @Body weightFitnessParameter: Weight
    ): SimpleResponse

    /**
     * Takes no arguments, so the server alone decides which workout to start from the caller's
     * credentials.
     */
    @GET("fitness/start-workout")
    suspend fun startWorkout(): GetStartWorkout

    /**
     * This is a POST although it fetches a workout, because the TimeSelectorPost travels in the
     * body. Retrofit URL-encodes workoutId into the {workout_id} segment.
     */
    @POST("fitness/workout/{workout_id}")
    suspend fun getWorkout(
        @Path(value = "workout_id") workoutId: String,
        @Body timeSelectorPost: TimeSelectorPost
    ): GetWorkout

    /**
     * This has the same GET path as getTimeWorkoutExercise, and the two differ only in the type
     * the body is parsed into. The caller must therefore know beforehand whether the exercise
     * counts repetitions or time.
     */
    @GET("fitness/workout-exercise/{workout_exercise_id}")
    suspend fun getRepWorkoutExercise(
        @Path(value = "workout_exercise_id") workoutExerciseId: String
    ): GetRepExerciseResponse

    @GET("fitness/workout-exercise/{workout_exercise_id}")
    suspend fun getTimeWorkoutExercise(
        @Path(value = "workout_exercise_id") workoutExerciseId: String
    ): GetTimeExerciseResponse

    /**
     * Feedback goes by POST to the same exercise path as the two GETs above, so only the HTTP
     * method tells reading an exercise apart from rating it.
     */
    @POST("fitness/workout-exercise/{workout_exercise_id}")
    suspend fun sendExerciseFeedback(
        @Path(value = "workout_exercise_id") workoutExerciseId: String,
        @Body exerciseFeedback: ExerciseFeedback
    ): SimpleResponse

    /**
     * Keyed by the workout-exercise id rather than the workout id, so each exercise gets its own
     * rest.
     */
    @GET("fitness/rest/{workout_exercise_id}")
    suspend fun getWorkoutRest(
        @Path(value = "workout_exercise_id") workoutExerciseId: String
    ): GetRest

    /**
     * Uses the same workout id as getWorkout, but fetches the summary by GET with no body.
     */
    @GET("fitness/workout/{workout_id}/summary")
    suspend fun getWorkoutSummary(
        @Path(value = "workout_id") workoutId: String
    ): GetWorkoutSummary

    @GET("fitness/workout-count")
    suspend fun getWorkoutCount(): GetWorkoutCount

    @GET("bodytracker")
    suspend fun getBodyTrackerData(): BodyTrackerResponse

    /**
     * It declares no return type, so any response body is discarded, while a non-2xx status still
     * throws.
     */
    @POST("bodytracker")
    suspend fun setBodyTrackerData(
        @Body bodyTrackerPost: BodyTrackerPost
    )
}
