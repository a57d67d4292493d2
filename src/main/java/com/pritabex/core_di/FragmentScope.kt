/*
 * Dagger scope for fragment-level components; scoped bindings are created once per such component.
 */
package com.pritabex.core_di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
