/*
 * Entry point installed in the fragment component; Hilt_MyCardsFragment casts its component to
 * this type to inject the fragment.
 */
package com.raldano.client.mobile.ui.mycards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCardsFragment_GeneratedInjector {
  void injectMyCardsFragment(MyCardsFragment myCardsFragment);
}
