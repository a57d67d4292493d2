/*
 * Empty Dagger module listed by ServicesComponent; it contributes no bindings.
 */
package com.pritabex.services_impl.di

import dagger.Module

@Module
interface ServicesModule {
}
