/*
 * Declares the entry point that the fragment component exposes, so Hilt_C2CDispatchDetailsFragment
 * can cast its component to it and inject a C2CDispatchDetailsFragment.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = C2CDispatchDetailsFragment.class)
public interface C2CDispatchDetailsFragment_GeneratedInjector {

    void injectC2CDispatchDetailsFragment(C2CDispatchDetailsFragment fragment);
}
