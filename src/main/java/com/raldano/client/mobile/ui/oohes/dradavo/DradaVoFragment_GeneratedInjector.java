/*
 * Dagger entry point installed in the fragment component; Hilt_DradaVoFragment casts its generated
 * component to this type to inject DradaVoFragment's fields.
 */
package com.raldano.client.mobile.ui.oohes.dradavo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DradaVoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DradaVoFragment_GeneratedInjector {
  void injectDradaVoFragment(DradaVoFragment dradaVoFragment);
}
