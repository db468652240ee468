/*
 * Holds one shared instance of the Hilt key-module provider factory for VoucherViewModel, created
 * when the class initialises.
 */
package app.voucher;

import com.raldano.client.mobile.ui.voucher.VoucherViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class VoucherViewModelKey {
    public static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory factory = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();
}
