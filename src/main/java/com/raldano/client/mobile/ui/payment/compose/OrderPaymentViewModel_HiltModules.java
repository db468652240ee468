/*
 * Registers OrderPaymentViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the view model into the view model map under its class key. KeyModule,
 * in the ActivityRetainedComponent, adds the same class key with the value true to the key set
 * that marks the class as a Hilt view model.
 */
package com.raldano.client.mobile.ui.payment.compose;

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
    topLevelClass = OrderPaymentViewModel.class
)
public final class OrderPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrderPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OrderPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
