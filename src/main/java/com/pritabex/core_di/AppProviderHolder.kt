/*
 * Lets an implementing object hand out the app-wide ApplicationProvider to code that needs it.
 */
package com.pritabex.core_di

interface AppProviderHolder {
    val appProvider: ApplicationProvider
}
