/*
 * Factory for AppUpdateViewModel, which takes no dependencies. Both get and newInstance build a
 * new view model on every call.
 */
package com.raldano.client.mobile.ui.appupdate;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  @Override
  public AppUpdateViewModel get() {
    return newInstance();
  }

  public static AppUpdateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateViewModel newInstance() {
    return new AppUpdateViewModel();
  }

  /**
   * The holder class creates one shared factory the first time create runs, so every call to
   * create returns that same object.
   */
  private static final class InstanceHolder {
    static final AppUpdateViewModel_Factory INSTANCE = new AppUpdateViewModel_Factory();
  }
}
