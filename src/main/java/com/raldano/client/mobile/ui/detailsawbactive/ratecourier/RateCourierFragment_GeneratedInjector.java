/*
 * Entry point on the fragment component through which a RateCourierFragment receives its
 * dependencies; Hilt_RateCourierFragment casts its component to this type and calls the method
 * once on attach.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RateCourierFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RateCourierFragment_GeneratedInjector {
    void injectRateCourierFragment(RateCourierFragment rateCourierFragment);
}
