/*
 * Injection entry point for LanguageDialogBoxFragment, installed in the fragment component; the
 * Hilt base class casts its component to this type to inject the dialog's fields.
 */
package com.raldano.client.mobile.ui.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageDialogBoxFragment.class
)
public interface LanguageDialogBoxFragment_GeneratedInjector {
  void injectLanguageDialogBoxFragment(LanguageDialogBoxFragment languageDialogBoxFragment);
}
