/*
 * Registers AccountVoucherViewModel with Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, puts the class into the HiltViewModelMap key set. BindsModule,
 * installed in the view model component, binds the same class key to the AccountVoucherViewModel
 * instance as a ViewModel.
 */
package com.raldano.client.mobile.ui.mitero;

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

@OriginatingElement(topLevelClass = AccountVoucherViewModel.class)
public final class AccountVoucherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountVoucherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the true value itself is not used.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountVoucherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountVoucherViewModel vm);
  }
}
