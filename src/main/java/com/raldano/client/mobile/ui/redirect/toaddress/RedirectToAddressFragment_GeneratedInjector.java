/*
 * Declares the entry point that the fragment's component uses to inject a
 * RedirectToAddressFragment; inject casts generatedComponent() to this interface and calls it.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RedirectToAddressFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RedirectToAddressFragment_GeneratedInjector {
    void injectRedirectToAddressFragment(RedirectToAddressFragment redirectToAddressFragment);
}
