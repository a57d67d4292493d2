/*
 * Wraps the list of target group names as one value.
 */
package com.pritabex.entity.fitness.parameters

data class TargetGroups (val target_groups: List<String>)
