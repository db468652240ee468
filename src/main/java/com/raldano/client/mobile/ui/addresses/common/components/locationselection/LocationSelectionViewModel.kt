/*
 * Backs a location picker screen with an Orbit MVI container. A caller seeds the full list through
 * initDataSource. After that, filterList narrows the displayed list by a case-insensitive
 * substring match on each item's normalized county. The back and close inputs reset the search and
 * then post a navigation side effect. The unfiltered source lives in a private field outside the
 * UI state, so every reset restores from it.
 */
package com.raldano.client.mobile.ui.addresses.common.components.locationselection

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.normalizeString
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
open class LocationSelectionViewModel @Inject constructor(
    private val stringResourceProviderService: LocalizedResourceService
) : ViewModel(), ContainerHost<LocationSelectionUiState, LocationSelectSideEffects> {
    override val container = container<LocationSelectionUiState, LocationSelectSideEffects>(LocationSelectionUiState.default())

    /**
     * Starts empty, so filtering or clearing before initDataSource shows an empty list. Each
     * filter starts from this full source, not from the previous result.
     */
    private var itemLocations: List<ItemLocationModel> = emptyList()

    fun buildSearchHint(isFromCitySelection: Boolean): String {
        // Joins the search string, a space, and then either the city string or the county string,
        // depending on the flag.
        return (stringResourceProviderService.getString(R.string.pickerSelectionView_search) + " "
                + if (isFromCitySelection) stringResourceProviderService.getString(R.string.pickerSelectionView_city)
                else stringResourceProviderService.getString(R.string.pickerSelectionView_county))
    }

    fun filterList(searchTerm: String, isFromCitySelection: Boolean) {
        // blockingIntent finishes the state update before returning, so each keystroke's term and
        // list are in place before the next one.
        blockingIntent {
            reduce { state.copy(searchTerm = searchTerm) }

            if (searchTerm.isEmpty()) {
                // An empty search shows the whole source list again
                reduce {
                    state.copy(
                        locationList = this@LocationSelectionViewModel.itemLocations,
                        searchHint = buildSearchHint(isFromCitySelection)
                    )
                }
            } else {
                // Both sides are normalized, so a term of "ab" matches a county normalizing to
                // "XAbY".
                val filteredList = this@LocationSelectionViewModel.itemLocations.filter {
                    it.county.normalizeString().contains(
                        searchTerm.normalizeString(),
                        ignoreCase = true
                    )
                }
                reduce { state.copy(locationList = filteredList) }
            }
        }
    }

    /**
     * Being a Syntax extension, this runs inside the caller's intent and replaces the source
     * before showing it.
     */
    open suspend fun Syntax<LocationSelectionUiState, LocationSelectSideEffects>.initDataSource(sourceList: List<ItemLocationModel>) {
        itemLocations = sourceList
        initDisplayList()
    }

    private suspend fun Syntax<LocationSelectionUiState, LocationSelectSideEffects>.initDisplayList() {
        reduce { state.copy(locationList = this@LocationSelectionViewModel.itemLocations) }
    }

    private fun clearSearch() = intent {
        reduce { state.copy(searchTerm = "", locationList = this@LocationSelectionViewModel.itemLocations) }
    }

    // Input
    fun onBackIconClick() = intent {
        clearSearch()
        postSideEffect(LocationSelectSideEffects.GoBack)
    }

    fun onCloseIconClick() = intent {
        clearSearch()
        postSideEffect(LocationSelectSideEffects.Close)
    }

    suspend fun Syntax<LocationSelectionUiState, LocationSelectSideEffects>.updateLocationSelectionInputState(
        isFromCitySelection: Boolean
    ) {
        // Changes only the hint and leaves the term and list as they are.
        reduce { state.copy(searchHint = buildSearchHint(isFromCitySelection)) }
    }

}
