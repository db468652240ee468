/*
 * Injection entry point for LanguageConfirmationDialogBoxFragment, installed in the fragment
 * component; its Hilt base class casts the component to this type and calls the method to fill the
 * dialog's fields.
 */
package com.raldano.client.mobile.ui.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageConfirmationDialogBoxFragment.class
)
public interface LanguageConfirmationDialogBoxFragment_GeneratedInjector {
  void injectLanguageConfirmationDialogBoxFragment(
      LanguageConfirmationDialogBoxFragment languageConfirmationDialogBoxFragment);
}
