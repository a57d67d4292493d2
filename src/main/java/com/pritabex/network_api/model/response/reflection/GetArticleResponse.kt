/*
 * Holds one article's text fields, an optional pic and an is_read flag.
 */
package com.pritabex.network_api.model.response.reflection

data class GetArticleResponse(
    val article_id: String,
    val name: String,
    val title: String,
    val content: String,
    val pic: String?,
    val is_read: Boolean
)
