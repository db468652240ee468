/*
 * Supplies the view model's key string for the KeySet multibinding. get and provide both delegate
 * to KeyModule.provide and check that the result is not null. The factory keeps no state, so one
 * shared instance serves every caller of create.
 */
package com.raldano.client.mobile.ui.detailsawbactive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DetailsAwbActiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DetailsAwbActiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws if KeyModule.provide returns null, so a null key never reaches the set.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DetailsAwbActiveViewModel_HiltModules.KeyModule.provide());
    }

  /**
   * The holder defers building the shared instance until create first touches it, and relies on
   * class initialization to publish it once across threads.
   */
  private static final class InstanceHolder {
    static final DetailsAwbActiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsAwbActiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
