/*
 * Entry point the fragment's component implements, so inject can cast the component and fill a
 * PostponeDeliveryFragment's fields.
 */
package com.raldano.client.mobile.ui.postponedeivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = PostponeDeliveryFragment.class
)
public interface PostponeDeliveryFragment_GeneratedInjector {
   void injectPostponeDeliveryFragment(PostponeDeliveryFragment fragment);
}
