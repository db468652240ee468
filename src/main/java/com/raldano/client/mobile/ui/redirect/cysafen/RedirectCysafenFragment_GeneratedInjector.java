/*
 * Entry point on the fragment component with one method that injects members into a
 * RedirectCysafenFragment; Hilt_RedirectCysafenFragment casts its component to this type to call
 * it.
 */
package com.raldano.client.mobile.ui.redirect.cysafen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RedirectCysafenFragment.class
)
public interface RedirectCysafenFragment_GeneratedInjector {
  void injectRedirectCysafenFragment(RedirectCysafenFragment redirectCysafenFragment);
}
