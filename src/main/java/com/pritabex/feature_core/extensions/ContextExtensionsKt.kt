package com.pritabex.feature_core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@ColorInt
fun Context.getColorCompact(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.openInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.copyToClipboard(text: String, showToast: Boolean = true) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    if (showToast) toast("Copied to clipboard")
}

fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * True with gesture navigation (navigation bar interaction mode 2), where the app draws behind
 * the navigation bar.
 */
fun Context.isEdgeToEdgeEnabled(): Boolean {
    val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    return resourceId > 0 && resources.getInteger(resourceId) == 2
}

@JvmName("isEdgeToEdgeEnabledOf")
fun isEdgeToEdgeEnabled(context: Context): Boolean = context.isEdgeToEdgeEnabled()

fun Context.getStatusBarHeight(): Int = systemDimension("status_bar_height")

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

val Context.statusBarHeight: Int
    @JvmName("statusBarHeight") get() = getStatusBarHeight()

/**
 * Height of the navigation bar the content is drawn behind: 0 unless edge-to-edge is on.
 */
fun Context.getBottomNavigationHeight(): Int {
    if (!isEdgeToEdgeEnabled()) return 0
    return systemDimension("navigation_bar_height")
}

@JvmName("bottomNavigationHeightOf")
fun getBottomNavigationHeight(context: Context): Int = context.getBottomNavigationHeight()

val Context.bottomNavigationHeight: Int
    @JvmName("bottomNavigationHeight") get() = getBottomNavigationHeight()

/** A dimension of the platform's own resources in pixels, 0 where the platform has none. */
private fun Context.systemDimension(name: String): Int {
    val resourceId = resources.getIdentifier(name, "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
