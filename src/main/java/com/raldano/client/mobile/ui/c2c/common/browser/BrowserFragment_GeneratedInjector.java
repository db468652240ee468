/*
 * Entry point in the fragment component that Hilt_BrowserFragment.inject() casts its generated
 * component to, so that the component can fill BrowserFragment's injected members.
 */
package com.raldano.client.mobile.ui.c2c.common.browser;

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
