/*
 * Supplies the hosting Activity itself as the AnalyticsEventLogger for injections inside that
 * Activity's component.
 */
package com.raldano.client.mobile.di

import android.app.Activity
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AnalyticsEventLoggerModule {

    @Provides
    fun provideAnalyticsEventLogger(activity: Activity): AnalyticsEventLogger {
        // Every hosting Activity must implement AnalyticsEventLogger, or this cast throws
        // ClassCastException.
        return activity as AnalyticsEventLogger
    }
}
