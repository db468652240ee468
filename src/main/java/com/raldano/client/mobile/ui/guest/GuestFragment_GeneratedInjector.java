/*
 * Hilt entry point installed in FragmentComponent. Hilt_GuestFragment.inject casts the fragment's
 * component to this interface and calls injectGuestFragment to fill GuestFragment's injected
 * members.
 */
package com.raldano.client.mobile.ui.guest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuestFragment_GeneratedInjector {
  void injectGuestFragment(GuestFragment guestFragment);
}
