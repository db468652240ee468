/*
 * Registers the recipient-details view model with the view model factory through two modules.
 * KeyModule adds the class's fully qualified name to a string set in the activity-retained
 * component. BindsModule, installed in the view model component, maps that same string to the view
 * model typed as ViewModel. The two strings must stay identical to each other and to the class
 * name, or the view model cannot be found by its key.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = C2CRecipientDetailsViewModel.class)
public final class C2CRecipientDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient.C2CRecipientDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient.C2CRecipientDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(C2CRecipientDetailsViewModel vm);
  }
}
