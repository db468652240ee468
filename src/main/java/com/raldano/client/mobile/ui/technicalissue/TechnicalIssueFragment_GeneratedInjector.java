/*
 * Entry point the fragment component implements; the fragment's Hilt base casts its component to
 * this type and calls it to inject the fragment.
 */
package com.raldano.client.mobile.ui.technicalissue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TechnicalIssueFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TechnicalIssueFragment_GeneratedInjector {
  void injectTechnicalIssueFragment(TechnicalIssueFragment technicalIssueFragment);
}
