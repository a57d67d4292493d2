/*
 * Immutable record of an author's string id and name, plus the pic and icon strings, none
 * nullable.
 */
package com.pritabex.network_api.model.response

data class Author(
    val author_id: String,
    val name: String,
    val pic: String,
    val icon: String
)
