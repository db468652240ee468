/*
 * Sends the account user id to the Singular service unless a stored preference flag says it was
 * already set.
 */
package com.raldano.client.mobile.ui.main

internal suspend fun MainTabsViewModel.sendSingularCustomUserIdAction() {
    val isSingularCustomUserIdSet =
        sharedPreferencesService.getBoolean("IS_SINGULAR_CUSTOM_USER_ID_SET", false)
    if (isSingularCustomUserIdSet) {
        return
    }

    val accountInformation =  accountRepository.getAccountInformation()

    // Empty ids are not sent.
    if (accountInformation.userId.isNotEmpty()) {
        singularService.setSingularCustomUserId(accountInformation.userId)
    }
}
