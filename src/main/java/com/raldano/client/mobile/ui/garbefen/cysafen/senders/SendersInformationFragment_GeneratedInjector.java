/*
 * Entry point installed in the fragment component. Hilt_SendersInformationFragment casts its
 * component to this interface and calls the method once to fill SendersInformationFragment's
 * fields.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.senders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SendersInformationFragment.class)
@GeneratedEntryPoint
public interface SendersInformationFragment_GeneratedInjector {
    void injectSendersInformationFragment(SendersInformationFragment fragment);
}
