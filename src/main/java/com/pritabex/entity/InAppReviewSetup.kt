/*
 * Holds in-app review state: by default there is no request time, reviews are enabled and the
 * counter is -1.
 */
package com.pritabex.entity

data class InAppReviewSetup constructor(
    val lastReviewRequest: String? = null,
    val isDisabled: Boolean = false,
    val practiceCounter: Int = -1
)
