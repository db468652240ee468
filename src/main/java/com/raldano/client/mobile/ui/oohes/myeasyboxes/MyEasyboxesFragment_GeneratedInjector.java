package com.raldano.client.mobile.ui.oohes.myeasyboxes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyEasyboxesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyEasyboxesFragment_GeneratedInjector {
  /**
   * The fragment component implements this. Hilt_MyEasyboxesFragment casts its component to it
   * to inject fields.
   */
  void injectMyEasyboxesFragment(MyEasyboxesFragment myEasyboxesFragment);
}
