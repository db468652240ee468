/*
 * Renders one text input of the individual billing form as lazy list item content, choosing first
 * name, last name or address from kind. Each branch wires a BasicInputField to one of the model's
 * field states, a localized label and keyboard options. Edits and IME actions go to the shared
 * callbacks with a fixed index of 0, 1 or 2. The address field reads the model at composition to
 * decide whether the keyboard offers Next or Done. Only the last name and address fields carry
 * testing tags.
 */
package app.billing2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.lambdas.SingletonProvider
import app.modifiers.whiteBackground
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.borderWithoutTopAndBottom
import com.raldano.client.mobile.tools.getKeyboardActions
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel

/**
 * Lazy list item content for one field of the individual billing form:
 * [kind] 0 is the first name, 1 the last name, anything else the address.
 */
class IndividualBillingItems(
    val model: IndividualBillingFormModel,
    val scrollCoordinator: C2CScrollCoordinator,
    val keyboardHandler: SingletonProvider,
    val onValueChange: (Int, String) -> Unit,
    val onImeAction: (Int, ImeAction) -> Unit,
    val kind: Int,
    ) {
    /**
     * Reads LocalTheme.current and string resources, so it must run during composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // kind never changes after construction, so this test gives the same branch on every
        // recomposition of the instance.
        if (kind == 0) {
            // Words capitalization asks the keyboard to start each word of the name with a capital
            // letter. Next is used because the last name follows.
            val keyboardOptions =
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next)
            // vertical padding adds 16dp above as well as below, unlike the other two fields,
            // which pad only at the bottom. No testingTag is passed here, while the other branches
            // set one.
            BasicInputField(
                modifier = LocalTheme.current.whiteBackground(Modifier)
                    .borderWithoutTopAndBottom(
                        1.dp,
                        LocalTheme.current.colors.grey7,
                        0.dp
                    )
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 16.dp),
                uiState = model.firstNameInputFieldModel,
                label = stringResource(R.string.c2c_deliveryDetails_senderFirstName),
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
            // Only a kind of exactly 1 shows the last name. Any other value besides 0 falls to the
            // address branch.
            if (kind == 1) {
                // These options match the first name, because the address still follows.
                val keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next)
                // Edits to lastNameInputFieldModel are reported under index 1. The
                // LAST_NAME_INPUT_BOX tag lets tests find this field.
                BasicInputField(
                    modifier = LocalTheme.current.whiteBackground(Modifier)
                        .borderWithoutTopAndBottom(
                            1.dp,
                            LocalTheme.current.colors.grey7,
                            0.dp
                        )
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    uiState = model.lastNameInputFieldModel,
                    label = stringResource(R.string.c2c_deliveryDetails_senderLastName),
                    onValueChange = { value: String ->
                        onValueChange(1, value)
                    },
                    onImeAction = { action: ImeAction ->
                        onImeAction(1, action)
                    },
                    testingTag = TestingTag.LAST_NAME_INPUT_BOX,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = getKeyboardActions(
                        scrollCoordinator = scrollCoordinator,
                        keyboardHandler = keyboardHandler))
            } else {
                // Reached for every kind other than 0 or 1, so a kind of 3 still renders the
                // address and reports index 2. Its keyboard options are built inline because the
                // IME action depends on model state read on each composition. Capitalization is
                // left at its default here, unlike the two name fields.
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
                    label = stringResource(R.string.addressDetails_address),
                    onValueChange = { value: String ->
                        onValueChange(2, value)
                    },
                    onImeAction = { action: ImeAction ->
                        onImeAction(2, action)
                    },
                    testingTag = TestingTag.ADDRESS_INPUT_BOX,
                    // The address is the last field unless a postal code field follows it
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = if (model.postalCodeInputFieldModel == null) ImeAction.Done else ImeAction.Next),
                    keyboardActions = getKeyboardActions(
                        scrollCoordinator = scrollCoordinator,
                        keyboardHandler = keyboardHandler))
            }
        }
    }
}
