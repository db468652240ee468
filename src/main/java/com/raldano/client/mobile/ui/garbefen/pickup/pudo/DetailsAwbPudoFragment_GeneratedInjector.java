/*
 * Declares the Hilt entry point the fragment component implements, so the fragment's base class
 * can cast its component and ask for field injection.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DetailsAwbPudoFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DetailsAwbPudoFragment_GeneratedInjector {
  void injectDetailsAwbPudoFragment(DetailsAwbPudoFragment detailsAwbPudoFragment);
}
