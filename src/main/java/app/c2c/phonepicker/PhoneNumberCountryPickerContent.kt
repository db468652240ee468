/*
 * Composable wrapper that draws CountryCodePicker from the current picker model. It gives the
 * picker a CountryCodeSelectionCallback built from the same state, report callback and phone
 * number ref. A selection therefore writes to selectedCountryState, which this composable reads,
 * and reports the dial code through onDialCodeSelected.
 */
package app.c2c.phonepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePicker
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryCodePickerModel
import kotlin.jvm.internal.Ref

/**
 * Renders the country picker view
 */
class PhoneNumberCountryPickerContent(
    private val pickerTag: TestingTag,
    private val searchTag: TestingTag,
    private val selectedCountryState: MutableState<CountryCodePickerModel>,
    private val onDialCodeSelected: (String, String?) -> Unit,
    private val phoneNumberRef: Ref.ObjectRef<String?>,
    private val withLeadingPadding: Boolean
) {

    @Composable
    operator fun invoke(): Unit {
        // Reading selectedCountryState.value during composition makes Compose recompose this
        // picker when a selection replaces the value. The margins are 5dp at the end always and
        // 18dp at the top only when withLeadingPadding is set, for example 0dp top when it is
        // false.
        CountryCodePicker(
            countryCodePickerModel = selectedCountryState.value,
            searchTitle = stringResource(R.string.pickerSelectionView_search),
            onItemSelected = CountryCodeSelectionCallback(
                selectedCountryState = selectedCountryState,
                onDialCodeSelected = onDialCodeSelected,
                phoneNumberRef = phoneNumberRef
            ),
            modifier = Modifier.padding(
                start = 0.dp,
                end = 5.dp,
                top = if (withLeadingPadding) 18.dp else 0.dp,
                bottom = 0.dp
            ),
            viewTag = pickerTag,
            searchViewTag = searchTag
        )
    }

}
