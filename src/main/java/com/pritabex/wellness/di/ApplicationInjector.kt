package com.pritabex.wellness.di

import android.app.Activity
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.wellness.di.component.ApplicationComponent

/**
 * The ApplicationComponent the application built in onCreate.
 */
fun Activity.getInjector(): ApplicationComponent =
    (application as AppProviderHolder).appProvider as ApplicationComponent
