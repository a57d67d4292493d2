package com.pritabex.core_di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * [MapKey] annotation for binding into a map keyed by the [ViewModel] class.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Dagger map key holding the ViewModel class; Dagger rejects two bindings with the same class in
 * one map at compile time.
 */
annotation class ViewModelAssistedKey(val value: KClass<out ViewModel>)
