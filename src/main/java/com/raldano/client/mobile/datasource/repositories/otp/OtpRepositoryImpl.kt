/*
 * Carries out both one-time-code calls through ApiService and adds the language code from
 * LanguageProviderService to each request. The converter given to handleRequest discards the
 * response body, so callers learn only success or failure from the Resource.
 */
package com.raldano.client.mobile.datasource.repositories.otp

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.ValidateOtpCodeRequest
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import javax.inject.Inject

class OtpRepositoryImpl @Inject constructor(
	private val apiService: ApiService,
	private val languageProviderService: LanguageProviderService,
) : OtpRepository {

	override suspend fun sendOtpCode(phoneNumber: String): Resource<Unit> {
		return handleRequest(
			apiCall = { apiService.sendOtpCode(phoneNumber, languageProviderService.languageCode) },
			convertApiCall = {}
		)
	}

	override suspend fun validateOtpCode(phoneNumber: String, otpCode: String): Resource<Unit> {
		// The phone number and code travel together in a ValidateOtpCodeRequest body, while the
		// language code is passed as a separate argument.
		return handleRequest(
			apiCall = {
				apiService.validateOtpCode(ValidateOtpCodeRequest(phoneNumber, otpCode), languageProviderService.languageCode)
			},
			convertApiCall = {}
		)
	}
}
