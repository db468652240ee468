/*
 * Shows a searchable country list in a modal bottom sheet and returns the country the user taps.
 * CountryCodeDialog owns the search text and the filtered list as remembered state. Each change of
 * the search text passes the full country list and the query to searchCountry, and the result
 * replaces the displayed list. BottomSheetContent draws a search field above a lazy list that
 * addCountryItems fills, and sends edits and taps back up through callbacks. The preview renders
 * only the sheet content with sample data.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel

/**
 * Holds no state of its own: the field shows whatever searchText the caller passes, so typed
 * characters appear only after the caller stores them from onSearchTextChanged.
 */
@Composable
private fun BottomSheetContent(
    countries: List<Country>,
    searchText: String,
    searchHint: String,
    onCountrySelected: (Country) -> Unit,
    onSearchTextChanged: (String) -> Unit
) {
    Column(
        modifier =
            Modifier
                .background(LocalTheme.current.colors.white)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
    ) {
        BasicInputField(
            model = BasicInputFieldModel(input = searchText, isEnabled = true),
            onInputChange = { onSearchTextChanged(it) },
            hint = searchHint
        )
        LazyColumn(modifier = Modifier.padding(top = 10.dp)) {
            addCountryItems(countries, onCountrySelected)
        }
    }
}

/**
 * Items are keyed by country code, so codes must be unique within the list, because a lazy list
 * rejects duplicate keys. Dial codes may repeat: US and CA both use +1 but still get distinct
 * keys.
 */
private fun LazyListScope.addCountryItems(countries: List<Country>, onCountrySelected: (Country) -> Unit) {
    items(
        count = countries.size,
        key = { countries[it].code }
    ) { index: Int ->
        val country = countries[index]
        // Only the name column has a weight. The flag uses 20dp plus 8dp of end padding and the
        // dial code uses 50dp, and the name fills the width left over between them.
        Row(
            modifier =
                Modifier
                    .padding(vertical = 8.dp)
                    .clickableWithDebounceWithoutRipple {
                        // Passes the row's own Country, which was captured from countries[index]
                        // when the row was composed.
                        onCountrySelected(country)
                    },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .width(20.dp),
                text = country.flag,
                style = LocalTheme.current.textStyles.medium14spBlack
            )
            Text(
                modifier = Modifier.weight(1f),
                text = country.name,
                style = LocalTheme.current.textStyles.medium14spBlack
            )
            // The fixed width and end alignment keep codes of different lengths, such as +1 and
            // +359, flush against the right edge so the rows line up.
            Text(
                modifier = Modifier.width(50.dp),
                text = country.dialCode,
                textAlign = TextAlign.End,
                style = LocalTheme.current.textStyles.medium14spBlack
            )
        }
    }
}

@Composable
fun CountryCodeDialog(
    onCountrySelected: (Country) -> Unit,
    visible: Boolean,
    searchHint: String,
    countries: List<Country> = emptyList(),
    onDismiss: () -> Unit
) {
    // Both values are remembered without keys, so they survive recomposition. A later change to
    // the countries argument is not reflected until searchText changes again.
    var searchText by remember { mutableStateOf("") }
    var searchedCountries by remember { mutableStateOf(countries) }
    // Skipping the partial state makes the sheet open straight to full height and close without
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var isVisible by remember { mutableStateOf(visible) }

    // Runs once on first composition with the empty query and again after every edit. A new key
    // cancels the previous run before the list is recomputed from the full countries list.
    LaunchedEffect(searchText) {
        searchedCountries = countries.searchCountry(searchText)
    }

    // An empty drag handle removes the grab bar. onDismissRequest fires on back press, which is
    // enabled here, and on the sheet's other dismiss gestures. Inherit takes the secure-window
    // flag from the parent window.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = LocalTheme.current.colors.white,
        dragHandle = {},
        modifier =
            Modifier
                .allowTestingTags()
                .systemBarsPadding(),
        properties =
            ModalBottomSheetProperties(
                securePolicy = SecureFlagPolicy.Inherit,
                shouldDismissOnBackPress = true
            )
    ) {
        // Text edits write searchText, which restarts the effect above. A tap forwards the country
        // to the caller before the local flag is updated.
        BottomSheetContent(
            countries = searchedCountries,
            searchText = searchText,
            searchHint = searchHint,
            onCountrySelected = {
                onCountrySelected(it)
                isVisible = false
            },
            onSearchTextChanged = { searchText = it }
        )
    }
}

/**
 * Previews the sheet's content rather than the ModalBottomSheet, with an empty query and no-op
 * callbacks.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "id:pixel"
)
@Composable
private fun CountryCodeDialogPreview() {
    // Sample data includes two countries that share +1 under different codes, which matches the
    // key rule in addCountryItems.
    val countries =
        listOf(
            Country(
                name = "Romania",
                dialCode = "+40",
                code = "RO",
                flag = "\uD83C\uDDF7\uD83C\uDDF4"
            ),
            Country(
                name = "United States",
                dialCode = "+1",
                code = "US",
                flag = "\uD83C\uDDFA\uD83C\uDDF8"
            ),
            Country(
                name = "Canada",
                dialCode = "+1",
                code = "CA",
                flag = "\uD83C\uDDE8\uD83C\uDDE6"
            ),
            Country(
                name = "Mexico",
                dialCode = "+52",
                code = "MX",
                flag = "\uD83C\uDDF2\uD83C\uDDFD"
            ),
            Country(
                name = "Brazil",
                dialCode = "+55",
                code = "BR",
                flag = "\uD83C\uDDE7\uD83C\uDDF7"
            ),
            Country(
                name = "Bulgaria",
                dialCode = "+359",
                code = "BG",
                flag = "\uD83C\uDDE7\uD83C\uDDEC"
            )
        )

    BottomSheetContent(
        countries = countries,
        searchText = "",
        searchHint = "cauta",
        onCountrySelected = {},
        onSearchTextChanged = {}
    )
}
