/*
 * Builds BrowserViewModel for Dagger from a single SavedStateHandle provider. create() wraps the
 * provider in a factory, and each get() takes a handle from it and passes it to newInstance, which
 * calls the constructor.
 */
package com.raldano.client.mobile.ui.c2c.common.browser;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BrowserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The handle is looked up per call, so one factory can be reused for several view models.
   */
  @Override
  public BrowserViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BrowserViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowserViewModel_Factory(savedStateHandleProvider);
  }

  public static BrowserViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BrowserViewModel(savedStateHandle);
  }
}
