/*
 * Declares the single method through which the fragment component injects a RedirectToOohFragment;
 * Hilt_RedirectToOohFragment.inject casts its component to this type to call it.
 */
package com.raldano.client.mobile.ui.redirect.toooh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RedirectToOohFragment.class)
public interface RedirectToOohFragment_GeneratedInjector {
    void injectRedirectToOohFragment(RedirectToOohFragment redirectToOohFragment);
}
