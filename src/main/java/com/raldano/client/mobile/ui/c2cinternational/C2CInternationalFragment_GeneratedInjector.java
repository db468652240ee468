/*
 * Entry point installed in the FragmentComponent. Hilt_C2CInternationalFragment casts its
 * component to this interface and calls injectC2CInternationalFragment to fill the fragment's
 * injected members.
 */
package com.raldano.client.mobile.ui.c2cinternational;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CInternationalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CInternationalFragment_GeneratedInjector {
  void injectC2CInternationalFragment(C2CInternationalFragment c2CInternationalFragment);
}
