/*
 * Dagger scope: scoped bindings are created once per component annotated with it.
 */
package com.pritabex.core_di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
