/*
 * Entry point installed in FragmentComponent; the fragment's component implements it, which lets
 * Hilt_PostponeDeliveryFragment.inject cast generatedComponent to this type and call
 * injectPostponeDeliveryFragment.
 */
package com.raldano.client.mobile.ui.postponedelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostponeDeliveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostponeDeliveryFragment_GeneratedInjector {
  void injectPostponeDeliveryFragment(PostponeDeliveryFragment postponeDeliveryFragment);
}
