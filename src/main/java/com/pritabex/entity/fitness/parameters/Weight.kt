/*
 * Pairs an optional weight value with its unit.
 */
package com.pritabex.entity.fitness.parameters

data class Weight (val value : Float?, val type: WeightUnit)
