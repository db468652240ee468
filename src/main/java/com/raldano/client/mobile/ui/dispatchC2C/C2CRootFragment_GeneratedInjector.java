/*
 * Declares the fragment-component entry point that Hilt_C2CRootFragment.inject casts its component
 * to, passing itself to fill C2CRootFragment's injected members.
 */
package com.raldano.client.mobile.ui.dispatchC2C;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CRootFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CRootFragment_GeneratedInjector {
  void injectC2CRootFragment(C2CRootFragment arg0);
}
