/*
 * Signs out through the call that matches the account's identity provider and, on success, posts
 * navigation to splash; any exception posts a parsed error side effect and dismisses the
 * delete-confirmation sheet.
 */
package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.tools.parseNetworkException

suspend fun DrawerViewModel.performLogout() {
    try {
        val idp = accountRepository.getAccountInformation().idp
        // Accounts from this identity provider use their own sign-out call
        if (idp == "oauth-eMag") {
            authService.emagSignOut()
            intent {
                postSideEffect(DrawerSideEffects.Navigation.ToSplash)
            }
        } else {
            val logoutCompleted = authService.signOut()
            if (logoutCompleted) {
                intent {
                    postSideEffect(DrawerSideEffects.Navigation.ToSplash)
                }
            } else {
                // Throwing sends a false result into the catch block, so it is reported the same
                // way as a network failure.
                throw IllegalStateException("Sign out was not completed")
            }
        }
    } catch (e: Exception) {
        intent {
            postSideEffect(DrawerSideEffects.Error(e.parseNetworkException()))
        }
        dismissDeleteConfirmationBottomSheet()
    }
}
