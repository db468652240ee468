/*
 * Entry point that the fragment component implements so a BrowserFragment can be injected.
 * Hilt_BrowserFragment.inject casts its component to this interface and calls
 * injectBrowserFragment.
 */
package com.raldano.client.mobile.ui.common.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}
