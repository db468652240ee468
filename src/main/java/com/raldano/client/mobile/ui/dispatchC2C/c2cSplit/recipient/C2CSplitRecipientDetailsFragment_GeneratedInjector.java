/*
 * Declares the entry point that the fragment component implements, so the fragment base class can
 * cast its component to this type and have it fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = C2CSplitRecipientDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface C2CSplitRecipientDetailsFragment_GeneratedInjector {
  void injectC2CSplitRecipientDetailsFragment(C2CSplitRecipientDetailsFragment c2CSplitRecipientDetailsFragment);
}
