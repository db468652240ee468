package com.raldano.client.mobile.ui.addresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// This interface installs Hilt into a parent generated component, so the Hilt
// Fragment can inject itself to retrieve dependencies.
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddressesFragment.class)
@GeneratedEntryPoint
public interface AddressesFragment_GeneratedInjector {
  /**
   * Called once from Hilt_AddressesFragment.inject(); the fragment component sets the fragment's
   * injected members here.
   */
  void injectAddressesFragment(AddressesFragment addressesFragment);
}
