/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_AppNewUpdateAvailableFragment.inject() can cast the component to it and fill the fragment's
 * fields.
 */
package com.raldano.client.mobile.ui.appupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppNewUpdateAvailableFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppNewUpdateAvailableFragment_GeneratedInjector {
  void injectAppNewUpdateAvailableFragment(AppNewUpdateAvailableFragment appNewUpdateAvailableFragment);
}
