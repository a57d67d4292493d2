package com.pritabex.wellness.di.component

import android.content.Context
import com.pritabex.core_di.ApplicationScope
import com.pritabex.core_di.provider.ContextProvider
import dagger.BindsInstance
import dagger.Component

/**
 * The root of the graph: the application Context and the objects bound to it, built once per
 * application.
 */
@ApplicationScope
@Component(modules = [ContextModule::class])
interface ContextComponent : ContextProvider {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): ContextComponent
    }

    companion object {

        fun create(context: Context): ContextComponent {
            return DaggerContextComponent
                .builder()
                .context(context.applicationContext)
                .build()
        }
    }
}
