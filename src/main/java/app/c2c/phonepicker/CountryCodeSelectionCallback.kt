/*
 * Picker callback that stores the chosen country in the shared picker state and then reports its
 * dial code. It sends the dial code together with the phone number last held in the shared ref,
 * which PhoneNumberChangeCallback writes to.
 */
package app.c2c.phonepicker

import androidx.compose.runtime.MutableState
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePickerModel
import kotlin.jvm.internal.Ref

/**
 * Called by the country code picker when a country is selected
 */
class CountryCodeSelectionCallback(
    private val selectedCountryState: MutableState<CountryCodePickerModel>,
    private val onDialCodeSelected: (dialCode: String, phoneNumField: String?) -> Unit,
    private val phoneNumberRef: Ref.ObjectRef<String?>
) : Function1<Country, Unit> {

    override fun invoke(selectedCountry: Country) {
        // The state is updated before the report, so the picker model already shows the new
        // country when onDialCodeSelected runs.
        selectedCountryState.value = selectedCountryState.value.copy(
            selectedCountry = selectedCountry
        )
        val dialCode = selectedCountry.dialCode
        // The number is read from the ref at call time, so the report pairs the new dial code with
        // the latest typed number, or null.
        onDialCodeSelected.invoke(
            dialCode,
            phoneNumberRef.element
        )
    }

}
