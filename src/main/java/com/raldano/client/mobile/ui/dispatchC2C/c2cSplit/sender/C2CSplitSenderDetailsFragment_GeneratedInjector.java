/*
 * Declares the entry point the fragment component implements, so the sender fragment base class
 * can cast its component to this type to inject the fragment.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CSplitSenderDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CSplitSenderDetailsFragment_GeneratedInjector {
  void injectC2CSplitSenderDetailsFragment(C2CSplitSenderDetailsFragment c2CSplitSenderDetailsFragment);
}
