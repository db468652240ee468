/*
 * Declares the entry point through which the fragment component fills SearchAwbFragment's fields;
 * Hilt_SearchAwbFragment.inject casts its component to this type and calls it once per fragment.
 */
package com.raldano.client.mobile.ui.searchawb;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SearchAwbFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchAwbFragment_GeneratedInjector {
  void injectSearchAwbFragment(SearchAwbFragment searchAwbFragment);
}
