/*
 * Supplies the LogoutDialogViewModel key string to the graph as a Factory. get delegates to
 * provide, which returns KeyModule.provide() after it passes checkNotNullFromProvides. create
 * always returns the one instance held by InstanceHolder.
 */
package com.raldano.client.mobile.ui.drawer;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutDialogViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: the JVM creates INSTANCE when create first touches InstanceHolder, with no
  // explicit lock.
  private static final class InstanceHolder {
    static final LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
