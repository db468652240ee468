/*
 * Declares the method through which the fragment-level Hilt component injects
 * C2CSplitSummaryFragment; Hilt_C2CSplitSummaryFragment casts its component to this interface to
 * reach it.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CSplitSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CSplitSummaryFragment_GeneratedInjector {
  void injectC2CSplitSummaryFragment(C2CSplitSummaryFragment c2CSplitSummaryFragment);
}
