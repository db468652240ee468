/*
 * Declares the entry point through which the fragment component injects an EasyboxesMapFragment;
 * Hilt_EasyboxesMapFragment.inject casts its component here and calls it.
 */
package com.raldano.client.mobile.ui.easyboxesmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EasyboxesMapFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EasyboxesMapFragment_GeneratedInjector {
  void injectEasyboxesMapFragment(EasyboxesMapFragment unsafeCast);
}
