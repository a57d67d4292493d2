/*
 * Describes a reflection lesson together with its author, audio items and instructions. Each
 * @SerializedName maps a snake_case JSON key to a camelCase property.
 */
package com.pritabex.network_api.model.response.reflection

import com.google.gson.annotations.SerializedName
import com.pritabex.network_api.model.response.Author

/**
 * Only the description, reflection id and input are typed nullable. Gson can still leave a
 * non-null property null when its key is missing, because it does not run Kotlin's null checks.
 */
data class GetReflectionLessonResponse(
    @SerializedName("lesson_id")
    var lessonId: String,
    @SerializedName("lesson_description")
    var lessonDescription: String?,
    @SerializedName("lesson_name")
    var lessonName: String,
    @SerializedName("lesson_pic")
    var lessonPic: String,
    @SerializedName("reflection_icon")
    var reflectionIcon: String,
    @SerializedName("reflection_name")
    var reflectionName: String,
    @SerializedName("reflection_id")
    var reflectionId: String?,
    @SerializedName("author")
    var author: Author,
    @SerializedName("input")
    var input: String?,
    @SerializedName("audio")
    var audio: List<Audio>,
    @SerializedName("instructions")
    var instructions: List<Instructions>
)
