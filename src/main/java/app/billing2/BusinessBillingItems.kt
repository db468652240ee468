/*
 * Renders one text input of the business billing form as lazy list item content, choosing the
 * field from kind. Each branch binds a BasicInputField to one of the model's field states, a
 * localized label and keyboard options. It forwards edits and IME actions to the shared callbacks,
 * tagged with a fixed field index of 0, 1 or 2 so the caller can tell the fields apart. All three
 * branches share the themed white background, 1dp grey7 side borders and 16dp padding. Their
 * keyboard actions are built from the same scroll coordinator and keyboard handler.
 */
package app.billing2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.lambdas.SingletonProvider
import app.modifiers.whiteBackground
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.borderWithoutTopAndBottom
import com.raldano.client.mobile.tools.getKeyboardActions
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel

/**
 * Lazy list item content for one field of the business billing form:
 * [kind] 0 is the company name, 1 the registry number, anything else the company address.
 */
class BusinessBillingItems(
    val model: BusinessBillingFormModel,
    val scrollCoordinator: C2CScrollCoordinator,
    val keyboardHandler: SingletonProvider,
    val onValueChange: (Int, String) -> Unit,
    val onImeAction: (Int, ImeAction) -> Unit,
    val kind: Int
) {
    /**
     * Reads LocalTheme.current and string resources, so it can only be called during composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // kind is fixed at construction, so an instance renders the same field on every call;
        // showing a different field needs a new instance.
        if (kind == 0) {
            // Next asks the keyboard for an advance action, not a finish action, because the
            // registry number field follows the company name.
            val keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            // The border is drawn only on the sides, 1dp wide in grey7. The padding modifiers come
            // after it, so the 16dp bottom and side padding sit inside that border.
            BasicInputField(
                modifier = LocalTheme.current.whiteBackground(Modifier)
                    .borderWithoutTopAndBottom(
                        1.dp,
                        LocalTheme.current.colors.grey7,
                        0.dp
                    )
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                uiState = model.nameInputFieldModel,
                label = stringResource(R.string.c2c_billingAndPayment_company),
                onValueChange = { value: String ->
                    onValueChange(0, value)
                },
                onImeAction = { action: ImeAction ->
                    onImeAction(0, action)
                },
                keyboardOptions = keyboardOptions,
                keyboardActions = getKeyboardActions(
                    scrollCoordinator = scrollCoordinator,
                    keyboardHandler = keyboardHandler), )
        } else {
            // Only a kind of exactly 1 selects the registry number. Every other value besides 0
            // falls to the address branch.
            if (kind == 1) {
                // These options match the company name field because the address field still
                // follows.
                val keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                // Bound to noRegInputFieldModel, with edits and IME actions reported under index
                // 1.
                BasicInputField(
                    modifier = LocalTheme.current.whiteBackground(Modifier)
                        .borderWithoutTopAndBottom(
                            1.dp,
                            LocalTheme.current.colors.grey7,
                            0.dp
                        )
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    uiState = model.noRegInputFieldModel,
                    label = stringResource(R.string.c2c_billingAndPayment_registry),
                    onValueChange = { value: String ->
                        onValueChange(1, value)
                    },
                    onImeAction = { action: ImeAction ->
                        onImeAction(1, action)
                    },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = getKeyboardActions(
                        scrollCoordinator = scrollCoordinator,
                        keyboardHandler = keyboardHandler))
            } else {
                // Done marks the address as the last field of the business form. This branch runs
                // for any kind other than 0 or 1, so a kind of 7 still shows the address and
                // reports index 2 to both callbacks, not 7.
                val keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                // The two padding calls are in the reverse order from the other branches. Both
                // orders add 16dp on each side and at the bottom, so the insets match.
                BasicInputField(
                    modifier = LocalTheme.current.whiteBackground(Modifier)
                        .borderWithoutTopAndBottom(
                            1.dp,
                            LocalTheme.current.colors.grey7,
                            0.dp
                        )
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    uiState = model.addressInputFieldModel,
                    label = stringResource(R.string.c2c_billingAndPayment_companyAddress),
                    onValueChange = { value: String ->
                        onValueChange(2, value)
                    },
                    onImeAction = { action: ImeAction ->
                        onImeAction(2, action)
                    },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = getKeyboardActions(
                        scrollCoordinator = scrollCoordinator,
                        keyboardHandler = keyboardHandler))
            }
        }
    }
}
