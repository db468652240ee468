/*
 * Builds a second, separate network stack for IdentityApiService. Every binding here except the
 * service carries the RetrofitWithIdentity qualifier. The qualifier keeps this logging
 * interceptor, client and Retrofit apart from the unqualified ones in HealthCheckApiServiceModule;
 * without it, Hilt would see two bindings of the same types in one component. The service is the
 * only singleton here.
 */
package com.raldano.client.mobile.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.raldano.client.mobile.datasource.models.gsonadapters.DateTypeAdapter
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.remote.IdentityApiService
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

@Module
@InstallIn(SingletonComponent::class)
class IdentityApiServiceModule {
    /**
     * Qualified so the identity client receives this instance rather than the unqualified one.
     */
    @RetrofitWithIdentity
    @Provides
    fun provideLoggingInterceptor() = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    @RetrofitWithIdentity
    @Provides
    fun provideOkHttpClient(
        @RetrofitWithIdentity loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context,
    ): OkHttpClient {

        // Same connection specs, 30-second timeouts and Chucker interceptor as the health check
        // client, but configured separately, so a change to one does not reach the other.
        val clientBuilder = OkHttpClient.Builder()

            .connectionSpecs(immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)

        clientBuilder.addInterceptor(ChuckerInterceptor(context))

        return clientBuilder.build()
    }

    @RetrofitWithIdentity
    @Provides
    fun provideRetrofit(
        @RetrofitWithIdentity okHttpClient: OkHttpClient,
        sharedPreferencesService: SharedPreferencesService
    ): Retrofit {
        // The base URL can be overridden from preferences like the other two clients (the test
        // environment serves identity too). No scalars converter is added, so every body goes
        // through Gson.
        val builder = Retrofit.Builder()
            .baseUrl(sharedPreferencesService.getString("TEST_ONLY_ENVIRONMENT_KEY", "https://identity.parcels.example/"))


        // DateTypeAdapter handles java.util.Date fields for this service the same way as for the
        // health check service.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Date::class.java, DateTypeAdapter())
        var retrofit = builder
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(
                okHttpClient
            )
            .build()
        return retrofit
    }

    /**
     * Takes the qualified Retrofit; without the qualifier, Hilt would resolve the unqualified
     * health check Retrofit instead and send identity calls through that client.
     */
    @Provides
    @Singleton
    fun provideService(@RetrofitWithIdentity retrofit: Retrofit): IdentityApiService =
        retrofit.create(IdentityApiService::class.java)
}
