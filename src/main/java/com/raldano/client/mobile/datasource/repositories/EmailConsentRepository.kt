/*
 * Declares reading email consent and changing it with a request body. Both return a Resource, and
 * the change carries only Unit.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.ChangeEmailConsentRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.EmailConsentResponse

interface EmailConsentRepository {
    suspend fun getEmailConsent() : Resource<EmailConsentResponse>
    suspend fun setEmailConsent(changeEmailConsentRequestBody: ChangeEmailConsentRequestBody) : Resource<Unit>
}
