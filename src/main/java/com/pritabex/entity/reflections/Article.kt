/*
 * Holds an article's id, name, title, content, optional picture and read flag.
 */
package com.pritabex.entity.reflections

data class Article(
    val id: String,
    val name: String,
    val title: String,
    val content: String,
    val picture: String?,
    val isRead: Boolean
)
