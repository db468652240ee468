/*
 * Entry point in the fragment component; inject in Hilt_SearchAwbLoggedFragment casts the
 * component to this interface to fill the fragment's fields.
 */
package com.raldano.client.mobile.ui.searchawb;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchAwbLoggedFragment.class)
public interface SearchAwbLoggedFragment_GeneratedInjector {
    void injectSearchAwbLoggedFragment(SearchAwbLoggedFragment searchAwbLoggedFragment);
}
