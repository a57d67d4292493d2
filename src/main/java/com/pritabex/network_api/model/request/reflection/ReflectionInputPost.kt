/*
 * Holds one non-null input string as an immutable request value.
 */
package com.pritabex.network_api.model.request.reflection

data class ReflectionInputPost(val input: String)
