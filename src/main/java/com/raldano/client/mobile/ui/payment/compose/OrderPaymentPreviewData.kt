/*
 * Supplies fixed OrderPaymentUiState values for Compose previews, built from shared preview sender
 * and payment-option data. All three public states reuse the same option list and bottom
 * container, with no error and no dialog.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModelPreviewData
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionPreviewData

object OrderPaymentPreviewData {
	/**
	 * Four options in display order. Every state below takes this same list instance.
	 */
	private val paymentOptions = listOf(PaymentOptionPreviewData.googlePayPaymentOptionSelected,
		PaymentOptionPreviewData.emagPayPaymentOptionUnselected,
		PaymentOptionPreviewData.savedVisaSavedCardPaymentOptionUnselected,
		PaymentOptionPreviewData.newCardPaymentOptionSelected)

	/**
	 * A price of 4.5 with the price shown, shared by all three states.
	 */
	private val bottomContainerModel = C2CFormBottomContainerModel(
		priceValue = 4.5,
		isPriceVisible = true
	)

	/**
	 * paymentMethodsError and disabledPaymentOptionDialogModel are null, so previews render with no
	 * payment-method error and no disabled-option dialog.
	 */
	val dataWithCards = OrderPaymentUiState(
		senderModel = SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
		paymentOptionModels = paymentOptions,
		paymentMethodsError = null,
		bottomContainerModel = bottomContainerModel,
		disabledPaymentOptionDialogModel = null
	)

	/**
	 * Built from the same arguments as dataWithCards.
	 */
	val dataWithoutCardsAndSaveCardChecked = OrderPaymentUiState(
		senderModel = SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
		paymentOptionModels = paymentOptions,
		paymentMethodsError = null,
		bottomContainerModel = bottomContainerModel,
		disabledPaymentOptionDialogModel = null
	)

	/**
	 * Also built from the same arguments as dataWithCards, so this state carries the same sender,
	 * options and price.
	 */
	val dataWithoutCardsAndSaveCardUnchecked = OrderPaymentUiState(
		senderModel = SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
		paymentOptionModels = paymentOptions,
		paymentMethodsError = null,
		bottomContainerModel = bottomContainerModel,
		disabledPaymentOptionDialogModel = null
	)
}
