package com.raldano.client.mobile.ui.payment.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethod
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderElement

/**
 * The scrolling part of the payment screen: the parcel being paid for (once loaded), then the payment
 * options, or the reason none can be offered with a way back home.
 */
fun LazyListScope.pages(
    state: OrderPaymentUiState,
    onCopyAwbClick: (publicKey: String) -> Unit,
    onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
    onSaveNewCardChecked: (PaymentOptionModel, Boolean) -> Unit,
    onBackToHomeClick: () -> Unit
) {
    state.senderModel?.let { sender ->
        item { SenderElement(model = sender, modifier = Modifier.padding(top = 16.dp), onCopyAwbClick = onCopyAwbClick) }
    }
    item {
        PaymentMethod(
            paymentOptions = state.paymentOptionModels,
            error = state.paymentMethodsError,
            onPaymentOptionSelected = onPaymentOptionSelected,
            onOptionToggled = onSaveNewCardChecked,
            onUnavailableAction = onBackToHomeClick,
            itemModifier = Modifier
        )
    }
}
