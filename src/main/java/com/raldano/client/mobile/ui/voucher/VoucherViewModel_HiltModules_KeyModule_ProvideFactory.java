/*
 * Supplies the key-set marker for VoucherViewModel by delegating to KeyModule.provide. Every get
 * therefore returns true.
 */
package com.raldano.client.mobile.ui.voucher;

import app.voucher.VoucherViewModelKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance stored in VoucherViewModelKey.factory instead of constructing a
    // new object.
    return VoucherViewModelKey.factory;
  }

  public static boolean provide() {
    return VoucherViewModel_HiltModules.KeyModule.provide();
  }
}
