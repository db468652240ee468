/*
 * Declares the send and validate steps of phone verification by one-time code, each returning a
 * Resource with no payload.
 */
package com.raldano.client.mobile.datasource.repositories.otp

import com.raldano.client.mobile.datasource.Resource

interface OtpRepository {

	suspend fun sendOtpCode(phoneNumber: String): Resource<Unit>

	suspend fun validateOtpCode(phoneNumber: String, otpCode: String): Resource<Unit>
}
