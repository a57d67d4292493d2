/*
 * Holds a nullable list of target groups; listed strings are non-null.
 */
package com.pritabex.network_api.model.response.fitness.parameters

data class TargetGroups(
    val target_groups: List<String>?
)
