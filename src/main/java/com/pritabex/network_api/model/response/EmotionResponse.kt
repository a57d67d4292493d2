/*
 * Same shape as ActivityResponse: numeric emotion id, name and selection flag.
 */
package com.pritabex.network_api.model.response

data class EmotionResponse(
    val emotion_id: Long,
    val name: String,
    val is_selected: Boolean
)
