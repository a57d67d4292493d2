/*
 * Configures the status and navigation bars so an Activity's window can draw behind them. Both
 * status bar entry points first reset the navigation bar through setupNavigation, then apply the
 * shared layout flags from getBaseSystemUiVisibility. Below API 23, transparentStatusBar falls
 * back to translucentStatusBar when dark icons are requested.
 */
package com.pritabex.feature_core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

fun Activity.transparentStatusBar(isDarkIcons: Boolean = true) {
    this.window?.transparentStatusBar(isDarkIcons, this)
}

fun Activity.translucentStatusBar() {
    this.window?.translucentStatusBar(this)
}

/**
 * Before layout, the content view height is 0, so the result is just the negated status bar
 * height.
 */
fun Activity.getMaxBottomSheetHeight(): Int {
    return findViewById<View>(android.R.id.content).height - getStatusBarHeight(
        this.applicationContext
    )
}

@JvmName("maxBottomSheetHeightOf")
fun getMaxBottomSheetHeight(activity: Activity): Int = activity.getMaxBottomSheetHeight()

val Activity.maxBottomSheetHeight: Int
    @JvmName("maxBottomSheetHeight") get() = getMaxBottomSheetHeight()

private fun getBaseSystemUiVisibility(context: Context): Int {
    // Both branches keep LAYOUT_STABLE and LAYOUT_FULLSCREEN; edge-to-edge adds
    // LAYOUT_HIDE_NAVIGATION so content also extends under the navigation bar.
    var flags: Int = if (isEdgeToEdgeEnabled(context)) {
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    } else {
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
    return flags
}

/**
 * Makes the status bar transparent. Dark icons are used on API 23+ outside of night mode;
 * on older versions a translucent status bar is used instead when dark icons are requested.
 */
fun Window.transparentStatusBar(
    isDarkIcons: Boolean = true,
    context: Context
) {
    var flags = getBaseSystemUiVisibility(context)
    setupNavigation()
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; in night mode light icons stay even when
    // isDarkIcons is true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isDarkIcons && !context.isNightMode()) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    } else if (isDarkIcons) {
        translucentStatusBar(context)
        return
    }
    statusBarColor = Color.TRANSPARENT
    decorView.systemUiVisibility = flags
}

fun Window.translucentStatusBar(context: Context) {
    setupNavigation()
    attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    val flags = getBaseSystemUiVisibility(context)
    decorView.systemUiVisibility = flags
}

private fun Window.setupNavigation() {
    navigationBarColor = if (isEdgeToEdgeEnabled(this.context)) {
        Color.TRANSPARENT
    } else {
        Color.BLACK
    }
    // Clears both translucent flags, so translucentStatusBar must set FLAG_TRANSLUCENT_STATUS
    // after calling this, not before.
    attributes.flags =
        attributes.flags and (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION).inv()
}
