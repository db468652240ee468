/*
 * Entry point installed in the fragment component. inject in Hilt_OohMapFragment casts the
 * component to this type and calls its single method to fill an OohMapFragment's fields.
 */
package com.raldano.client.mobile.ui.oohes.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OohMapFragment.class)
@InstallIn({FragmentComponent.class})
public interface OohMapFragment_GeneratedInjector {
    void injectOohMapFragment(OohMapFragment oohMapFragment);
}
