/*
 * Gathers the activity for one activity component and creates that component under the singleton
 * and retained components given at construction. activity() must come before build(), and calling
 * build() twice yields two separate components for the same activity.
 */
package com.raldano.client.mobile;

import android.app.Activity;

import com.raldano.client.mobile.di.AnalyticsEventLoggerModule;
import com.raldano.client.mobile.di.FeedbackRequestListenerModule;
import com.raldano.client.mobile.di.OneTrustManagerModule;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity instance. The three activity modules are created fresh
 * for each component, since they only cast the activity they are given.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Null until activity() is called, which rejects null with NullPointerException; a later
   * activity() call replaces the earlier value.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException naming Activity if activity() was never called, so no component
    // is made without one.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, new AnalyticsEventLoggerModule(), new FeedbackRequestListenerModule(), new OneTrustManagerModule(), activity);
  }
}
