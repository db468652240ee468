/*
 * Registers VoucherViewModel with the view model map. One module binds the instance into the
 * ViewModel-scoped map, and the other marks its key in the activity-retained key set.
 */
package com.raldano.client.mobile.ui.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VoucherViewModel.class
)
public final class VoucherViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Maps VoucherViewModel's class key to the instance, which is exposed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoucherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(VoucherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; membership of the key in the set is what counts.
      return true;
    }
  }
}
