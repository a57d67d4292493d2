/*
 * Holds a routine as an ordered list of RoutineItem entries.
 */
package com.pritabex.network_api.model.response

data class GetRoutineResponse(
    val routine: List<RoutineItem>
)
