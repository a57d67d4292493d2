/*
 * Pairs a name with an integer value for stats data.
 */
package com.pritabex.entity.stats

data class Frequency(val name : String,val  value : Int)
