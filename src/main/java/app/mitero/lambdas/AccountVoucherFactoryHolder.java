/*
 * Keeps one static instance of the account voucher view model key-module factory, created when
 * this class is first initialized.
 */
package app.mitero.lambdas;

import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AccountVoucherFactoryHolder {
    public static final AccountVoucherViewModel_HiltModules_KeyModule_ProvideFactory factory = new AccountVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
}
