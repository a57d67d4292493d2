/*
 * Describes one instruction step of a lesson, linked back through lessonId. seqNumber is a String,
 * so sorting it as text puts "10" before "2".
 */
package com.pritabex.network_api.model.response.reflection

import com.google.gson.annotations.SerializedName

data class Instructions(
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
    @SerializedName("instruction")
    var instruction: String
)
