/*
 * Defines how network objects are made and shared. Bindings map each manager interface to its
 * implementation. The companion's providers feed Gson into the converter factory and the auth
 * interceptor, feed those and a logging interceptor into one OkHttp client, and feed that client
 * into Retrofit. Every binding is ApplicationScope, so all services in the component share one
 * Gson, one client and one Retrofit. AuthPreferenceStorage is not made here and is taken from the
 * component's dependencies.
 */
package com.pritabex.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pritabex.core_di.ApplicationScope
import com.pritabex.network.ConnectivityManagerImpl
import com.pritabex.network.analytics.AmplitudeAnalyticManagerImpl
import com.pritabex.network.analytics.GoogleAnalyticManagerImpl
import com.pritabex.network.analytics.InternalPritaBexAnalyticManagerImpl
import com.pritabex.network.interceptor.AuthInterceptor
import com.pritabex.network_api.analytics.AmplitudeAnalyticManager
import com.pritabex.network_api.analytics.GoogleAnalyticManager
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager
import com.pritabex.network_api.manager.ConnectivityManager
import com.pritabex.persistence_api.AuthPreferenceStorage

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface NetworkModule {

    /**
     * Dagger hands out the implementation wherever the interface is requested, with one instance
     * per component.
     */
    @Binds
    @ApplicationScope
    fun provideConnectivityManager(manager: ConnectivityManagerImpl): ConnectivityManager

    @Binds
    @ApplicationScope
    fun provideGoogleAnalytics(manager: GoogleAnalyticManagerImpl): GoogleAnalyticManager

    @Binds
    @ApplicationScope
    fun provideAmplitudeAnalytics(manager: AmplitudeAnalyticManagerImpl): AmplitudeAnalyticManager

    @Binds
    @ApplicationScope
    fun provideInternalPritaBexAnalytic(manager: InternalPritaBexAnalyticManagerImpl): InternalPritaBexAnalyticManager

    /**
     * The Provides methods sit in the companion so the module itself can stay an interface that
     * holds Binds methods.
     */
    @Module
    companion object {

        @Provides
        @ApplicationScope
        fun provideRetrofit(
            httpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory
        ): Retrofit {
            // Retrofit tries converter factories in the order they were added, so String and
            // primitive bodies go through the scalars converter and everything else falls to Gson.
            return Retrofit
                .Builder()
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(BASE_URL)
                .build()
        }

        @Provides
        @ApplicationScope
        fun provideGson(): Gson {
            // serializeNulls writes null fields as JSON null instead of leaving them out, both for
            // request bodies and for the token refresh body.
            return GsonBuilder()
                .serializeNulls()
                .create()
        }

        @Provides
        @ApplicationScope
        fun provideOkHttpClient(
            loggingInterceptor: HttpLoggingInterceptor,
            authInterceptor: AuthInterceptor
        ): OkHttpClient {
            // Interceptors run in the order added. The logging interceptor sees each request
            // before AuthInterceptor adds its headers, and it logs whatever response
            // AuthInterceptor returns, including a retried one.
            return OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(authInterceptor)
                .build()
        }

        @Provides
        @ApplicationScope
        fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        }

        @Provides
        @ApplicationScope
        fun provideAuthInterceptor(
            authPreferenceStorage: AuthPreferenceStorage,
            gson: Gson
        ): AuthInterceptor {
            return AuthInterceptor(authPreferenceStorage, gson)
        }

        @Provides
        @ApplicationScope
        fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
            return GsonConverterFactory.create(gson)
        }

        /**
         * Given in seconds and used for the connect, write and read timeouts.
         */
        private const val CONNECT_TIMEOUT = 10L

        /**
         * Service paths resolve against this URL, and Retrofit requires the trailing slash.
         */
        private const val BASE_URL = "https://api.app.example/prod/v2/"
    }
}
