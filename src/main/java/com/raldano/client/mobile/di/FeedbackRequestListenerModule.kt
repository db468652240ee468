/*
 * Supplies FeedbackRequestListener within an activity's graph by casting the hosting activity to
 * MainActivity. Injecting it into any other activity throws ClassCastException.
 */
package com.raldano.client.mobile.di

import android.app.Activity
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class FeedbackRequestListenerModule {
    @Provides
    fun provideFeedbackRequestListener(
        activity: Activity,
    ): FeedbackRequestListener = activity as MainActivity
}
