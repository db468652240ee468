/*
 * Declares the Hilt entry point in the fragment component that
 * Hilt_C2CProcessCompleteFragment.inject casts its component to, so one call fills
 * C2CProcessCompleteFragment's injected members.
 */
package com.raldano.client.mobile.ui.dispatchC2C;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CProcessCompleteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CProcessCompleteFragment_GeneratedInjector {
  void injectC2CProcessCompleteFragment(C2CProcessCompleteFragment arg0);
}
