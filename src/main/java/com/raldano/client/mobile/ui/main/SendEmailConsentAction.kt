/*
 * Records a marketing email consent given at registration, sends the localized consent prompt text
 * with it, and runs the repository call on the IO dispatcher.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.datasource.models.apirequestbody.ChangeEmailConsentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.ConsentActionContext
import kotlinx.coroutines.withContext

internal suspend fun MainTabsViewModel.sendEmailConsentAction() {
    val consentRequestBody = ChangeEmailConsentRequestBody(
        isMarketingEmailConsent = true,
        actionContext = ConsentActionContext.REGISTER,
        promptData = localizedResourceService.getString(AppResources.string.consents_register)
    )

    // The repository result is discarded, and any exception propagates to the caller.
    withContext(ioDispatcher) {
        emailConsentRepository.setEmailConsent(consentRequestBody)
    }
}
