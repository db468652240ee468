package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.tools.CountryCodePicker
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalCountryService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Shows the flag and dial code of the selected country. When the picker is enabled,
 * a click opens a dialog in which another country can be picked.
 * @param model the country code picker model
 * @param searchHintText the hint shown in the dialog's search field
 * @param onCountryPicked called with the country picked in the dialog
 * @param modifier the modifier
 * @param flagTestTag the testing tag used for testing the flag
 * @param dialCodeTestTag the testing tag used for testing the dial code
 * */
@Composable
fun CountryCodePicker(
    model: CountryCodePickerModel,
    searchHintText: String,
    onCountryPicked: (Country) -> Unit,
    modifier: Modifier = Modifier,
    flagTestTag: TestingTag? = TestingTag.NO_TAG,
    dialCodeTestTag: TestingTag? = TestingTag.NO_TAG
) {
    // With no country service, the dialog gets an empty suggestion list.
    val countryList = LocalCountryService.current?.getCountryList().orEmpty()
    // Remembered without a key, so the suggestions keep the country list read on first
    // composition.
    val suggestionsState = remember { mutableStateOf(countryList) }
    val isDialogShown = remember { mutableStateOf(false) }
    val textStyle =
        if (model.isEnabled) LocalTheme.current.textStyles.medium14spBlack else LocalTheme.current.textStyles.semiBold14spGrey5
    Row(
        modifier = modifier
            .clickableWithDebounceWithoutRipple {
                // The row stays clickable when disabled, but the click is ignored.
                if (model.isEnabled)
                    isDialogShown.value = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Flag and dial code are masked in Clarity recordings.
        Text(
            text = model.selectedCountry.flag,
            style = textStyle,
            modifier = Modifier
                .testTag(flagTestTag ?: TestingTag.NO_TAG)
                .padding(end = 5.dp)
                .clarityMask()
        )
        Text(
            text = model.selectedCountry.dialCode,
            style = textStyle,
            modifier = Modifier
                .testTag(dialCodeTestTag ?: TestingTag.NO_TAG)
                .clarityMask()
        )
    }

    // The picker never changes model itself. The caller must apply the picked country, as the
    // preview does by copying the model.
    if (isDialogShown.value) {
        CountryCodeDialog(
            onCountrySelected = { country ->
                onCountryPicked(country)
                isDialogShown.value = false
            },
            visible = true,
            searchHint = searchHintText,
            countries = suggestionsState.value,
            onDismiss = { isDialogShown.value = false }
        )
    }


}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun CountryCodePickerPreview() {
    // The model is held in state here so that a pick recomposes the preview with the new country.
    val countryCodePickerModel = remember { mutableStateOf(CountryCodePickerModel(selectedCountry = CountryCodePicker.PRIMARY)) }
    CountryCodePicker(
        model = countryCodePickerModel.value,
        searchHintText = "Search",
        onCountryPicked = {
            countryCodePickerModel.value = countryCodePickerModel.value.copy(selectedCountry = it)
        },
    )
}

/**
 * Remembers a picker model whose country is found from the phone number, else from the dial code,
 * else the default country is used.
 */
@Composable
fun rememberCountryCodePickerState(
    phoneNumber: String? = null,
    dialCode: String? = null,
    isEnabled: Boolean = true
): MutableState<CountryCodePickerModel> {
    // The phone number is tried first, then the dial code. With no match or no country service,
    // DEFAULT is used.
    val selectedCountry = phoneNumber?.let {
        LocalCountryService.current?.getCountryFromPhoneNumber(
            it
        )
    }
        ?: dialCode?.let { LocalCountryService.current?.getCountryFromDialCode(it) } ?: CountryCodePicker.DEFAULT
    // Without keys, the model is built only on first composition; later phoneNumber, dialCode or
    // isEnabled values leave it unchanged.
    return remember {
        mutableStateOf(
            CountryCodePickerModel(
                selectedCountry = selectedCountry,
                phoneNumber = phoneNumber,
                isEnabled = isEnabled
            )
        )
    }
}
