/*
 * Hilt entry point installed in FragmentComponent. Hilt_HomeGuestFragment.inject casts the
 * component to it and calls injectHomeGuestFragment once per fragment.
 */
package com.raldano.client.mobile.ui.home.guest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeGuestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeGuestFragment_GeneratedInjector {
  void injectHomeGuestFragment(HomeGuestFragment homeGuestFragment);
}
