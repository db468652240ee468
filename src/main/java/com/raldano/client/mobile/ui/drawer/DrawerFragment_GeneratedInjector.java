/*
 * Declares the entry point through which the fragment component injects a DrawerFragment;
 * Hilt_DrawerFragment.inject casts its component to this type and calls it.
 */
package com.raldano.client.mobile.ui.drawer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrawerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DrawerFragment_GeneratedInjector {
  void injectDrawerFragment(DrawerFragment unsafeCast);
}
