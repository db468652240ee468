/*
 * Builds the app's ApiService from a Retrofit instance and an OkHttp client. Retrofit takes its
 * base URL from shared preferences and uses scalars and Gson converters, while the client runs the
 * error-handling, auth and Chucker interceptors. Only provideService is scoped, so the client and
 * Retrofit are built when the singleton ApiService is first requested. RetrofitWithBase sets the
 * client, Retrofit and logging interceptor apart from any unqualified bindings of those types.
 */
package com.raldano.client.mobile.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.raldano.client.mobile.datasource.models.gsonadapters.DateTypeAdapter
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.interceptor.ApiAuthInterceptor
import com.raldano.client.mobile.datasource.services.interceptor.ErrorHandlingInterceptor
import com.raldano.client.mobile.datasource.services.remote.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.internal.immutableListOf
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiServiceModule {

    @Provides
    @RetrofitWithBase
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY level logs the headers and full bodies of both requests and responses.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Provides
    @RetrofitWithBase
    fun provideOkHttpClient(
        @RetrofitWithBase loggingInterceptor: HttpLoggingInterceptor,
        apiAuthInterceptor: ApiAuthInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        @ApplicationContext context: Context,
    ): OkHttpClient {
        // MODERN_TLS for the https hosts; CLEARTEXT only so that a plain http test environment
        // (TEST_ONLY_ENVIRONMENT_KEY, e.g. the loopback stub server) can be reached.
        // Application interceptors run in the order added: error handling, then auth, then
        // Chucker. Error handling therefore sees the response after the other two have run.
        val builder = OkHttpClient.Builder()
            .connectionSpecs(immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(errorHandlingInterceptor)
            .addInterceptor(apiAuthInterceptor)

        // Because Chucker is added after the auth interceptor, it records the request as auth
        // passes it on, and it sees the raw response before auth and error handling do.
        builder.addInterceptor(ChuckerInterceptor(context))

        return builder.build()
    }

    /**
     * Retrofit asks converter factories in the order they were added. String and primitive bodies
     * therefore go through the scalars converter as plain text, and every other type goes through
     * Gson.
     */
    @Provides
    @RetrofitWithBase
    fun provideRetrofit(
        // Here we want retrofit with base URL
        @RetrofitWithBase okHttpClient: OkHttpClient,
        sharedPreferencesService: SharedPreferencesService,
    ): Retrofit {
        // For the singleton ApiService this preference is read only once, so later changes do not
        // reach it. The stored URL must end in a slash, or baseUrl throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(
                sharedPreferencesService
                    .getString("TEST_ONLY_ENVIRONMENT_KEY", "https://recipients.courier.example/")
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        // Every java.util.Date field in request and response JSON is converted by
                        // DateTypeAdapter.
                        registerTypeAdapter(Date::class.java, DateTypeAdapter())
                    }.create()
                )
            )
            .client(okHttpClient)
            .build()
    }

    /**
     * All endpoints of this one instance share the client and base URL fixed when it was created.
     */
    @Provides
    @Singleton
    fun provideService(@RetrofitWithBase retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)
}
