/*
 * Creates a OneTrustManager for an Activity by fetching the Activity from its provider and calling
 * the module's provideOneTrustManager, with a null result rejected.
 */
package com.raldano.client.mobile.di;

import android.app.Activity;

import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is set, so every get() calls the module again with whatever Activity the provider
 * returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTrustManagerModule_ProvideOneTrustManagerFactory implements Factory<OneTrustManager> {
  public final OneTrustManagerModule module;

  public final Provider<Activity> activityProvider;

  public OneTrustManagerModule_ProvideOneTrustManagerFactory(OneTrustManagerModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OneTrustManager get() {
    // The Activity is resolved on each call rather than held by the factory, so a stored factory
    // does not pin one Activity.
    return provideOneTrustManager(module, activityProvider.get());
  }

  public static OneTrustManagerModule_ProvideOneTrustManagerFactory create(
      OneTrustManagerModule module, Provider<Activity> activityProvider) {
    return new OneTrustManagerModule_ProvideOneTrustManagerFactory(module, activityProvider);
  }

  public static OneTrustManager provideOneTrustManager(OneTrustManagerModule instance,
      Activity activity) {
    // A null from the module throws a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTrustManager(activity));
  }
}
