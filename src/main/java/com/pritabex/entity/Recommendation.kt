/*
 * Sealed base for recommendation items: each subclass passes one companion view type code as
 * viewId.
 */
package com.pritabex.entity

sealed class Recommendation(val viewId: Int) {

    companion object {
        const val VIEW_TYPE_CATALOG = 301
        const val VIEW_TYPE_REFLECTION = 302
        const val VIEW_TYPE_MEDITATION = 303
        const val VIEW_TYPE_SOS = 304
    }

}
