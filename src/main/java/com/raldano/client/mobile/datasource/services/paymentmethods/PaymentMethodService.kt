/*
 * Declares the payment-method operations: launching Google Pay and reading its token, checking
 * availability, looking up details for a PaymentMethod, and building the payment options offered
 * for an account type.
 */
package com.raldano.client.mobile.datasource.services.paymentmethods

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethodDetails
import com.raldano.client.mobile.ui.common.compose.paymentmethod.CardPaymentOption
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel

interface PaymentMethodService {

    suspend fun isEmagAccount(): Boolean

    /**
     * The Google Pay task is passed to the callback instead of being returned, so the caller
     * decides how to launch it.
     */
    fun getGooglePayLauncherTask(amount: Double, launcherAction: (task: Task<PaymentData>) -> Unit)

    fun getGooglePaymentTokenFromResponse(paymentData: PaymentData): String?

    fun getPaymentMethodDetails(paymentMethod: PaymentMethod): PaymentMethodDetails?

    suspend fun checkGooglePayAvailable(paymentAccountType: PaymentAccountType? = null): Boolean?

    suspend fun getAvailablePaymentOptions(
        paymentAccountType: PaymentAccountType,
        cardPaymentOptions: List<CardPaymentOption>,
        hasOnlinePaymentOption: Boolean = true,
        hasPayAtCysafenOption: Boolean = false
    ): List<PaymentOptionModel>?

    fun isGooglePayAvailable(): Boolean

    fun getAllowedGooglePaymentMethods() : String?
}
