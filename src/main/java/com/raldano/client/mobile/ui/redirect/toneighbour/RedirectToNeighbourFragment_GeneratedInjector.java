/*
 * Declares the entry point, installed in the fragment component, that injects a
 * RedirectToNeighbourFragment; the base fragment casts its component to this type during attach.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RedirectToNeighbourFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RedirectToNeighbourFragment_GeneratedInjector {
    void injectRedirectToNeighbourFragment(RedirectToNeighbourFragment redirectToNeighbourFragment);
}
