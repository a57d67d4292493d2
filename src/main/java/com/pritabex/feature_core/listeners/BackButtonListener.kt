/*
 * Optional back-press hook; the default implementation ignores the press.
 */
package com.pritabex.feature_core.listeners

interface BackButtonListener {
    fun onBackPressed() {}
}
