/*
 * Entry point in the fragment component. Hilt_DetailsAwbGuestFragment casts its component to this
 * interface and calls the method from inject to fill DetailsAwbGuestFragment's fields.
 */
package com.raldano.client.mobile.ui.garbefen.guest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DetailsAwbGuestFragment.class)
@GeneratedEntryPoint
public interface DetailsAwbGuestFragment_GeneratedInjector {
    void injectDetailsAwbGuestFragment(DetailsAwbGuestFragment fragment);
}
