/*
 * Describes one audio lesson entry, mapping snake_case JSON keys onto camelCase properties through
 * Gson's SerializedName annotations.
 */
package com.pritabex.network_api.model.response.reflection

import com.google.gson.annotations.SerializedName
import com.pritabex.network_api.model.TimeValue

/**
 * Only subtitle and audioStartAt are nullable; seqNumber is a String here, unlike the Int
 * seq_number in meditation lessons.
 */
data class Audio(
    @SerializedName("seq_number")
    var seqNumber: String,
    @SerializedName("lesson_id")
    var lessonId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("pic")
    var pic: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("audio_start_at")
    var audioStartAt: TimeValue?,
    @SerializedName("audio")
    var audio: String,
)
