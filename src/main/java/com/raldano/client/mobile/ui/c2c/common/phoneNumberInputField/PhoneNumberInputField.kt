/*
 * Pairs a country dial-code picker with a phone number text input and reports each change to
 * onPhoneNumberChange as a dial code plus a number. Picker state is remembered from the model, and
 * an effect re-syncs it when a new model arrives. Typing reports the picker's current dial code,
 * and picking a country reports the new code with the typed number.
 */
package com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField

import com.raldano.client.mobile.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalCountryService
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePicker
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePickerModel
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.rememberCountryCodePickerState

@Composable
fun PhoneNumberInputField(
    modifier: Modifier = Modifier,
    model: PhoneNumberInputFieldModel,
    hint: String,
    alignToBottom: Boolean = false,
    actions: KeyboardActions? = null,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    onPhoneNumberChange: (String, String) -> Unit,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    inputTag: TestingTag? = TestingTag.NO_TAG,
    labelTag: TestingTag? = TestingTag.NO_TAG,
    pickerTag: TestingTag? = TestingTag.NO_TAG,
    enabled: Boolean = false,
) {

    // Kept across recompositions and seeded from the model's number, dial code and enabled flag;
    // later model changes reach it only through the effect below.
    val state: MutableState<CountryCodePickerModel> =
        rememberCountryCodePickerState(
            model.phoneNoModel.input, model.countryCode, model.isEnabled
        )
    // Plain local shared by both callbacks: typing overwrites it, so a later country pick reports
    // the last typed text rather than the model's input.
    var phoneNumberValue = model.phoneNoModel.input
    // Null when no country service is provided or the dial code matches no country; a null
    // countryCode is looked up as an empty string.
    val countryCodeCountry = LocalCountryService.current?.getCountryFromDialCode(
        model.countryCode.orEmpty()
    )

    // Restarts whenever a model unequal to the previous one arrives, and replaces picker state
    // only when the country resolved and the number or dial code differs.
    LaunchedEffect(key1 = model) {
        if (countryCodeCountry != null) {
            if (state.value.phoneNumber != model.phoneNoModel.input || state.value.selectedCountry.dialCode != model.countryCode) {
                state.value = state.value.copy(
                    countryCodeCountry,
                    model.phoneNoModel.input,
                    model.isEnabled
                )
            }
        }
    }
    // Enabled only when both the outer model and the phone sub-model are enabled; the hint is
    // blanked once any number is present, e.g. input "7" shows none; keyboard type is forced to
    // Phone while other options such as imeAction Next are kept.
    BasicInputField(
        modifier = modifier,
        model = BasicInputFieldModel(
            input = phoneNumberValue,
            errorMessage = model.phoneNoModel.errorMessage,
            isEnabled = model.isEnabled && model.phoneNoModel.isEnabled
        ),
        fieldWidth = 0.dp,
        alignment = if (alignToBottom) Alignment.BottomCenter else Alignment.Center,
        hint = if (model.phoneNoModel.input.isNotEmpty()) "" else hint,
        leadingContent = {
            // A picked country keeps the typed number and reports it with the new dial code.
            CountryCodePicker(
                model = state.value,
                searchHintText = stringResource(R.string.pickerSelectionView_search),
                onCountryPicked = { country ->
                    state.value = state.value.copy(selectedCountry = country)
                    onPhoneNumberChange(country.dialCode, phoneNumberValue)
                },
                flagTestTag = pickerTag,
                dialCodeTestTag = labelTag,
            )
        },
        onInputChange = {
            phoneNumberValue = it
            onPhoneNumberChange(state.value.selectedCountry.dialCode, it)
        },
        onFocusChange = onFocusChanged,
        keyboardOptions = options.copy(keyboardType = KeyboardType.Phone),
        keyboardActions = actions,
        testTag = inputTag ?: TestingTag.NO_TAG,
    )
}

/**
 * Uses dial code "+40"; the callback ignores the dial code and stores the number in text, which
 * becomes the model's input on recomposition.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PhoneNumberInputFieldPreview() {
    var text by remember { mutableStateOf("") }

    PhoneNumberInputField(
        model = PhoneNumberInputFieldModel(
            countryCode = "+40",
            phoneNoModel = BasicInputFieldModel(
                input = text
            )
        ),
        hint = "Phone number",
        onPhoneNumberChange = { _, phoneNumber ->
            text = phoneNumber
        },
    )
}
