/*
 * Dagger factory for C2CInternationalViewModel, which takes no dependencies. create returns one
 * shared factory, and every get builds a new view model through newInstance.
 */
package com.raldano.client.mobile.ui.c2cinternational;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CInternationalViewModel_Factory implements Factory<C2CInternationalViewModel> {
  @Override
  public C2CInternationalViewModel get() {
    return newInstance();
  }

  public static C2CInternationalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2CInternationalViewModel newInstance() {
    return new C2CInternationalViewModel();
  }

  /**
   * The shared factory is created once, when create is first called, through class initialization.
   */
  private static final class InstanceHolder {
    static final C2CInternationalViewModel_Factory INSTANCE = new C2CInternationalViewModel_Factory();
  }
}
