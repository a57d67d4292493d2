package com.pritabex.core_di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * [MapKey] annotation for binding [ViewModel] into map with key type [Class].
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * The class becomes the map key, so each ViewModel class may be bound at most once per map.
 */
annotation class ViewModelKey(val value: KClass<out ViewModel>)
