/*
 * Wraps the two email-consent API calls in handleRequest so callers receive a Resource rather than
 * a raw response. Reading passes whatever handleRequest hands its converter through unchanged,
 * while writing discards it and yields Unit.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.ChangeEmailConsentRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.EmailConsentResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class EmailConsentRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : EmailConsentRepository {
    override suspend fun getEmailConsent(): Resource<EmailConsentResponse> {
        return handleRequest(
            apiCall = {
                apiService.getEmailConsent()
            },
            convertApiCall = {
                it
            }
        )
    }

    /**
     * The converter ignores its input and returns Unit, so a successful Resource carries no data
     * from the reply, only the fact that the call went through.
     */
    override suspend fun setEmailConsent(body: ChangeEmailConsentRequestBody): Resource<Unit> {
        return handleRequest(
            apiCall = {
                apiService.setEmailConsent(body)
            },
            convertApiCall = {
                Unit
            }
        )
    }
}
