package app.c2c.phonepicker

import androidx.compose.runtime.MutableState
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePickerModel
import kotlin.jvm.internal.Ref

/**
 * Called when the phone number text changes; reports it with the dial code of the selected country
 */
class PhoneNumberChangeCallback(
    private val phoneNumberRef: Ref.ObjectRef<String?>,
    private val onDialCodeSelected: (dialCode: String, phoneNumField: String?) -> Unit,
    private val selectedCountryState: MutableState<CountryCodePickerModel>
) : Function1<String, Unit> {

    override fun invoke(phoneNumber: String) {
        // Stored before reporting, so a later country selection can report this number again.
        phoneNumberRef.element = phoneNumber
        // Read from the state on every call, so the dial code follows the latest country
        // selection.
        val dialCode = selectedCountryState.value.selectedCountry.dialCode
        onDialCodeSelected.invoke(
            dialCode,
            phoneNumberRef.element
        )
    }

}
