/*
 * Declares the single method through which the fragment-scoped Hilt component fills the injected
 * fields of C2CSplitRootFragment; Hilt_C2CSplitRootFragment casts its component to this interface
 * to call it.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CSplitRootFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CSplitRootFragment_GeneratedInjector {
  void injectC2CSplitRootFragment(C2CSplitRootFragment c2CSplitRootFragment);
}
