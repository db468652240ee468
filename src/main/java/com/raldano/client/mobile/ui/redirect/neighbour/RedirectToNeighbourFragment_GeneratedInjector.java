/*
 * Entry point in the fragment component; Hilt_RedirectToNeighbourFragment.inject casts the
 * component to this interface and calls its single method to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.redirect.neighbour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RedirectToNeighbourFragment.class)
public interface RedirectToNeighbourFragment_GeneratedInjector {
    void injectRedirectToNeighbourFragment(RedirectToNeighbourFragment redirectToNeighbourFragment);
}
