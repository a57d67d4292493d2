/*
 * Holds a single player identifier string under the property player_id.
 */
package com.pritabex.network_api.model.request

data class OneSignalPlayerIdPost(val player_id: String)
