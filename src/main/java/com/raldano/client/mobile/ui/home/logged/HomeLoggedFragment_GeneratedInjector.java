/*
 * Entry point installed in the fragment component. Hilt_HomeLoggedFragment casts the component to
 * it and calls injectHomeLoggedFragment on first attach.
 */
package com.raldano.client.mobile.ui.home.logged;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeLoggedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeLoggedFragment_GeneratedInjector {
    void injectHomeLoggedFragment(HomeLoggedFragment fragment);
}
