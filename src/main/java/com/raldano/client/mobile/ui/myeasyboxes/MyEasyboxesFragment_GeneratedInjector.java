/*
 * Entry point installed in the fragment component. Hilt_MyEasyboxesFragment.inject casts its
 * component to this type and calls the method once to fill the fragment's injected members.
 */
package com.raldano.client.mobile.ui.myeasyboxes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyEasyboxesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyEasyboxesFragment_GeneratedInjector {
  void injectMyEasyboxesFragment(MyEasyboxesFragment myEasyboxesFragment);
}
