/*
 * Pairs an optional height value with the unit it is measured in.
 */
package com.pritabex.entity.fitness.parameters

data class Height (val value : Float?, val type: LengthUnit)
