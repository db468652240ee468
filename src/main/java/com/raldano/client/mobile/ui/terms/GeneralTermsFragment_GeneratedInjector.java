/*
 * Declares how GeneralTermsFragment gets its members injected from the fragment component.
 * Hilt_GeneralTermsFragment casts its component to this type and calls it at most once on attach.
 */
package com.raldano.client.mobile.ui.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GeneralTermsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralTermsFragment_GeneratedInjector {
  void injectGeneralTermsFragment(GeneralTermsFragment generalTermsFragment);
}
