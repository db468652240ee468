/*
 * Injection entry point for SelectLanguageFragment, installed in the fragment component; the Hilt
 * base class casts its component to this type to inject the fragment's fields.
 */
package com.raldano.client.mobile.ui.selectlanguage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectLanguageFragment.class
)
public interface SelectLanguageFragment_GeneratedInjector {
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
