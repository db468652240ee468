/*
 * Entry point installed in the fragment component. Hilt_VoucherFragment casts its component to
 * this type to inject a VoucherFragment's fields.
 */
package com.raldano.client.mobile.ui.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherFragment_GeneratedInjector {
  void injectVoucherFragment(VoucherFragment voucherFragment);
}
