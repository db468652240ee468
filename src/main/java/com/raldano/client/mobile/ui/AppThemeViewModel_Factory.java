package com.raldano.client.mobile.ui;

import uifactories.AppThemeViewModelHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies and no caching: every get() returns a new AppThemeViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppThemeViewModel_Factory implements Factory<AppThemeViewModel> {
  @Override
  public AppThemeViewModel get() {
    return newInstance();
  }

  public static AppThemeViewModel_Factory create() {
    // Hands back the factory held in AppThemeViewModelHolder rather than allocating one.
    return AppThemeViewModelHolder.INSTANCE;
  }

  public static AppThemeViewModel newInstance() {
    return new AppThemeViewModel();
  }
}
