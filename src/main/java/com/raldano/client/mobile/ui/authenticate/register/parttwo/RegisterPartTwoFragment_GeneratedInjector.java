/*
 * Entry point in the fragment component with a single method that fills the given fragment's
 * injected members; Hilt_RegisterPartTwoFragment casts its component to this interface to call it.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterPartTwoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterPartTwoFragment_GeneratedInjector {
  void injectRegisterPartTwoFragment(RegisterPartTwoFragment registerPartTwoFragment);
}
