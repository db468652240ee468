package com.raldano.client.mobile.ui.mitero;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// This interface installs Hilt into a parent generated component, so the Hilt
// Fragment can inject itself to retrieve dependencies.
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountVoucherFragment.class)
@GeneratedEntryPoint
public interface AccountVoucherFragment_GeneratedInjector {
  /**
   * Called once from Hilt_AccountVoucherFragment.inject(); the fragment component sets the
   * fragment's injected members here.
   */
  void injectAccountVoucherFragment(AccountVoucherFragment accountVoucherFragment);
}
