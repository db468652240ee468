/*
 * Lets Dagger construct AppThemeViewModel, which takes no dependencies; the factory is a shared
 * singleton and every get call returns a newly built view model.
 */
package com.raldano.client.mobile.ui;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppThemeViewModel_Factory implements Factory<AppThemeViewModel> {
  @Override
  public AppThemeViewModel get() {
    return newInstance();
  }

  public static AppThemeViewModel_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static AppThemeViewModel newInstance() {
    return new AppThemeViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Lazily built on first access to the holder class, once per class loader.
     */
    static final AppThemeViewModel_Factory INSTANCE = new AppThemeViewModel_Factory();
  }
}
