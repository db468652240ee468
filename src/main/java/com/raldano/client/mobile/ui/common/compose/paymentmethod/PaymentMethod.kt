/*
 * Renders the payment-method section as a fixed title followed by either an unavailable notice or
 * the list of payment options. A non-null error takes priority, and the options list is then not
 * drawn at all. The selection and toggle callbacks go unchanged to each PaymentOption row. The
 * optional unavailable action drives a refresh button inside the notice. The notice's title and
 * description strings are chosen for each PaymentMethodsError value.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

@Composable
fun PaymentMethod(
  modifier: Modifier = Modifier,
  paymentOptions: List<PaymentOptionModel>,
  error: PaymentMethodsError?,
  onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
  onOptionToggled: ((PaymentOptionModel, Boolean) -> Unit)? = null,
  onUnavailableAction: (() -> Unit)? = null,
  itemModifier: Modifier,
) {
  // The caller's modifier is applied only to this title; the notice and the list below use their
  // own fillMaxWidth modifiers.
  Text(
    text = stringResource(id = R.string.payOrder_paymentMethod),
    style = LocalTheme.current.textStyles.medium16spGrey4,
    modifier =
      modifier
        .padding(top = 24.dp, bottom = 12.dp)
        .testTag(TestingTag.PAYMENT_METHOD_AREA_TITLE),
  )
  // When there is an error, paymentOptions is ignored even if it is non-empty.
  if (error != null) {
    showUnavailableMessage(
      modifier = Modifier.fillMaxWidth(),
      error = error,
      onUnavailableAction,
    )
  } else {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Every row receives the same itemModifier, and onOptionToggled is forwarded as
      // onSaveCardChecked, so rows may get a null handler.
      paymentOptions.forEachIndexed { index, method ->
        PaymentOption(
          model = method,
          modifier = itemModifier,
          onPaymentOptionSelected = onPaymentOptionSelected,
          onSaveCardChecked = onOptionToggled,
        )
        // Spacing goes only between rows: with three options, spacers follow indices 0 and 1 but
        // not 2, and an empty list draws nothing.
        if (index != paymentOptions.lastIndex) {
          Spacer(Modifier.height(4.dp))
        }
      }
    }
  }
}

@Composable
private fun showUnavailableMessage(
  modifier: Modifier,
  error: PaymentMethodsError,
  onClick: (() -> Unit)?,
) {
  // remember is keyed on error and onClick, so this value is recomputed whenever either of them
  // changes.
  val isButtonEnabled = remember(error, onClick) { error != PaymentMethodsError.C2C && onClick != null }
  // Every error kind uses the same default pill styling.
  val pillModel = InfoElementModel.default()
  val title =
    stringResource(
      id =
        when (error) {
          // Each when expression must cover every PaymentMethodsError value, so adding a value
          // requires both a title and a description branch here.
          PaymentMethodsError.C2C ->
            R.string.c2c_billingAndPayment_unavailablePaymentTitle
          PaymentMethodsError.ORDER -> R.string.payOrder_unavailableTitle
          PaymentMethodsError.CYSAFEN_EXTEND -> R.string.extendDuration_unavailableTitle
        }
    )
  InfoElement(
    pillModel,
    modifier,
    stringResource(
      id =
        when (error) {
          PaymentMethodsError.C2C ->
            R.string.c2c_billingAndPayment_unavailablePaymentDescription
          PaymentMethodsError.ORDER ->
            R.string.payOrder_unavailableDescription
          PaymentMethodsError.CYSAFEN_EXTEND ->
            R.string.extendDuration_unavailableDescription
        }
    ),
    title,
  ) {
    // The action is offered only when a handler exists and the error is not the C2C one
    if (isButtonEnabled) {
      IconButton(onClick = { onClick?.invoke() }) {
        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
      }
    }
  }
}
