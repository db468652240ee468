/*
 * Declares the entry point through which the fragment component fills a TutorialFragment's
 * injected members.
 */
package com.raldano.client.mobile.ui.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TutorialFragment.class
)
public interface TutorialFragment_GeneratedInjector {
  /**
   * Called from Hilt_TutorialFragment.inject after attach.
   */
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
