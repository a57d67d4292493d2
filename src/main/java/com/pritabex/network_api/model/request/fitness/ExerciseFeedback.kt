/*
 * Carries one free-text feedback string as an immutable, non-null request value.
 */
package com.pritabex.network_api.model.request.fitness

data class ExerciseFeedback(val feedback: String)
