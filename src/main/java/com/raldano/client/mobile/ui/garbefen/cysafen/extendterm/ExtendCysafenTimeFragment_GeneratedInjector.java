/*
 * Declares the Hilt entry point installed in the fragment component;
 * Hilt_ExtendCysafenTimeFragment.inject casts its component to this interface and calls it once to
 * fill the fragment's injected members.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtendCysafenTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtendCysafenTimeFragment_GeneratedInjector {
  void injectExtendCysafenTimeFragment(ExtendCysafenTimeFragment extendCysafenTimeFragment);
}
