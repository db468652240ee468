/*
 * Declares the fragment-level entry point that Hilt_CvvValidationDialog.inject casts its component
 * to, so that CvvValidationDialog gets its injected fields from the fragment component.
 */
package com.raldano.client.mobile.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CvvValidationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CvvValidationDialog_GeneratedInjector {
  void injectCvvValidationDialog(CvvValidationDialog cvvValidationDialog);
}
