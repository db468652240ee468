/*
 * Entry point in the fragment component; Hilt_SolleVexFragment.inject() casts the component to it
 * to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.autoextend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolleVexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SolleVexFragment_GeneratedInjector {
  void injectSolleVexFragment(SolleVexFragment solleVexFragment);
}
