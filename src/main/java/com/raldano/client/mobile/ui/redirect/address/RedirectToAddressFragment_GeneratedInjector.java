/*
 * Entry point on the fragment component whose single method injects members into a
 * RedirectToAddressFragment; Hilt_RedirectToAddressFragment casts its component to this type to
 * call it.
 */
package com.raldano.client.mobile.ui.redirect.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RedirectToAddressFragment.class
)
public interface RedirectToAddressFragment_GeneratedInjector {
  void injectRedirectToAddressFragment(RedirectToAddressFragment redirectToAddressFragment);
}
