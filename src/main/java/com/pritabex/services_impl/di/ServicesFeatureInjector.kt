/*
 * Lets workers and services build ServicesComponent from the application. The application must
 * implement AppProviderHolder, or the cast throws ClassCastException, and each call creates a new
 * component.
 */
package com.pritabex.services_impl.di

import android.app.Service

import androidx.work.CoroutineWorker

import com.pritabex.core_di.AppProviderHolder

fun CoroutineWorker.getInjector(): ServicesComponent {
    val appProvider = (applicationContext as AppProviderHolder).appProvider
    return ServicesComponent.create(appProvider)
}

fun Service.getInjector(): ServicesComponent {
    val appProvider = (applicationContext as AppProviderHolder).appProvider
    return ServicesComponent.create(appProvider)
}
