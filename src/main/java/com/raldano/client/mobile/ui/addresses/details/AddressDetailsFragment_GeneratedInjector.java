/*
 * Entry point in FragmentComponent; Hilt_AddressDetailsFragment casts its component to this type
 * and calls injectAddressDetailsFragment to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.addresses.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressDetailsFragment_GeneratedInjector {
  void injectAddressDetailsFragment(AddressDetailsFragment addressDetailsFragment);
}
