/*
 * Builds the network stack for HealthCheckApiService. It has three parts: an OkHttpClient with
 * fixed timeouts and a Chucker interceptor, a Retrofit on top of it whose base URL can be
 * overridden from preferences, and the service proxy that Retrofit creates. Only the service is a
 * singleton, so the unqualified client and Retrofit are built fresh for each injection. The
 * service keeps the pair made when it was created.
 */
package com.raldano.client.mobile.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.raldano.client.mobile.datasource.models.gsonadapters.DateTypeAdapter
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.remote.HealthCheckApiService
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
class HealthCheckApiServiceModule {
    @Provides
    fun provideLoggingInterceptor() = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    @Provides
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {

        // MODERN_TLS covers https and CLEARTEXT allows plain http, so a base URL of either scheme
        // can connect; connect, write and read each time out after 30 seconds.
        val clientBuilder = OkHttpClient.Builder()

            .connectionSpecs(immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)

        // Added as an application interceptor, so Chucker records each call once, as the app
        // issued it.
        clientBuilder.addInterceptor(ChuckerInterceptor(context))

        return clientBuilder.build()
    }

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        sharedPreferencesService: SharedPreferencesService
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so a stored override
        // must keep the trailing slash the default has.
        val endpoint =
            sharedPreferencesService.getString(
                "TEST_ONLY_ENVIRONMENT_KEY",
                "https://recipients.parcels.example/"
            )
        // Scalars is registered before Gson and Retrofit asks converters in order, so String and
        // primitive bodies are handled as plain text and only other types reach Gson.
        val builder = Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(ScalarsConverterFactory.create())

        val gsonBuilder = GsonBuilder()
        // Gson uses DateTypeAdapter for every java.util.Date field in requests and responses.
        gsonBuilder.registerTypeAdapter(Date::class.java, DateTypeAdapter())
        var retrofit = builder
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(
                okHttpClient
            )
            .build()
        return retrofit
    }

    @Provides
    @Singleton
    fun provideService(retrofit: Retrofit): HealthCheckApiService =
        retrofit.create(HealthCheckApiService::class.java)
}
