/*
 * Declares the entry point that the fragment component exposes, so Hilt_C2CSummaryFragment can
 * cast its component to it and inject a C2CSummaryFragment.
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = C2CSummaryFragment.class)
public interface C2CSummaryFragment_GeneratedInjector {

    void injectC2CSummaryFragment(C2CSummaryFragment fragment);
}
