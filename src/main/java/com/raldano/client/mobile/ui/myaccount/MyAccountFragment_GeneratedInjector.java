/*
 * Entry point in the fragment component through which Hilt_MyAccountFragment.inject hands
 * MyAccountFragment over for field injection, at most once per fragment.
 */
package com.raldano.client.mobile.ui.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
