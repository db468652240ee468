/*
 * Declares the entry point through which the fragment-scoped Hilt component fills a
 * DetailsPudoScheduleFragment's fields. Hilt_DetailsPudoScheduleFragment casts its component to
 * this type inside inject().
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsPudoScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsPudoScheduleFragment_GeneratedInjector {
  void injectDetailsPudoScheduleFragment(DetailsPudoScheduleFragment detailsPudoScheduleFragment);
}
