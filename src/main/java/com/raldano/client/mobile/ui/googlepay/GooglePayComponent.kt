/*
 * Draws a debounced Google Pay button. A click hands the caller a callback; the caller builds the
 * payment-data Task and passes it back, which launches the Google Pay sheet. A non-null payment
 * result is then delivered to onGooglePayPaymentCompleted.
 */
package com.raldano.client.mobile.ui.googlepay

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.google.pay.button.ButtonType
import com.google.pay.button.PayButton
import com.raldano.client.mobile.tools.DebouncedClicker
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag

@Composable
fun GooglePayButton(
    modifier: Modifier = Modifier,
    allowedPaymentMethods: String,
    onGooglePayButtonClick: ((Task<PaymentData>) -> Unit) -> Unit,
    onGooglePayPaymentCompleted: (PaymentData) -> Unit,
) {

    // Kept with remember, so every click across recompositions goes through one shared instance.
    val clicker = remember {
        DebouncedClicker()
    }

    // Only a non-null result is forwarded; when the result is null, nothing is called.
    val paymentDataLauncher =
        rememberLauncherForActivityResult(
            contract = TaskResultContracts.GetPaymentDataResult(),
            onResult = { taskResult -> taskResult.result?.let(onGooglePayPaymentCompleted) }
        )

    // Keeps at least 90 by 48 dp of space around the centered pay button.
    Box(
        modifier = modifier.defaultMinSize(90.dp, 48.dp),
        contentAlignment = Alignment.Center
    ) {
        PayButton(
            onClick = {
                clicker.click {
                    // The caller gets a function that launches the Google Pay sheet with whatever
                    // Task it supplies.
                    onGooglePayButtonClick { task -> paymentDataLauncher.launch(task) }
                }
            },
            allowedPaymentMethods = allowedPaymentMethods,
            modifier = Modifier.testTag(TestingTag.GOOGLE_PAY_BUTTON),
            type = ButtonType.Plain,
            radius = 4.dp,
        )
    }
}
