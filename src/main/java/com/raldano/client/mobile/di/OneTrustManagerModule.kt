/*
 * Lets activity-scoped code inject OneTrustManager by returning the hosting activity itself.
 */
package com.raldano.client.mobile.di

import android.app.Activity
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class OneTrustManagerModule {
    @Provides
    fun provideOneTrustManager(activity: Activity): OneTrustManager {
        // Requires MainActivity as the host; any other activity makes this cast throw
        // ClassCastException.
        return activity as MainActivity
    }
}
