/*
 * Declares the entry point a fragment-level Hilt component uses to inject C2CRootFragment;
 * Hilt_C2CRootFragment casts its component to this interface and calls its single method once per
 * fragment.
 */
package com.raldano.client.mobile.ui.c2c.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = C2CRootFragment.class
)
@GeneratedEntryPoint
public interface C2CRootFragment_GeneratedInjector {
    void injectC2CRootFragment(C2CRootFragment fragment);
}
