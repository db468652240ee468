/*
 * Entry point that the fragment component implements. Hilt_RegisterPartOneFragment casts its
 * generated component to this type to inject a RegisterPartOneFragment.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterPartOneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterPartOneFragment_GeneratedInjector {
  void injectRegisterPartOneFragment(RegisterPartOneFragment registerPartOneFragment);
}
