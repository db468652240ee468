/*
 * Declares the entry point that the fragment component exposes so a DetailsAwbActiveFragment can
 * have its fields filled. Hilt_DetailsAwbActiveFragment casts its component to this interface and
 * calls it at most once per fragment.
 */
package com.raldano.client.mobile.ui.detailsawbactive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveFragment.class)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface DetailsAwbActiveFragment_GeneratedInjector {
  void injectDetailsAwbActiveFragment(DetailsAwbActiveFragment detailsAwbActiveFragment);
}
