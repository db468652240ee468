/*
 * Keeps a full list of strings and publishes a filtered view of it. initDataSource sets the source
 * and shows it whole. filterList republishes only the entries whose normalized text contains the
 * normalized search term, ignoring case.
 */
package com.raldano.client.mobile.ui.addresses.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.tools.normalizeString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class LocationSelectionViewModel @Inject constructor() : ViewModel() {
    /**
     * lateinit, so initDataSource must run before filterList or access throws.
     */
    private lateinit var sourceList: List<String>
    private val searchResults = MediatorLiveData<List<String>>()
    val displayedList: LiveData<List<String>> = searchResults

    fun filterList(searchTerm: String) {
        if (searchTerm.isEmpty()) {
            searchResults.postValue(sourceList)
            return
        }

        searchResults.postValue(sourceList.filter {
            normalizeString(it).contains(normalizeString(searchTerm), true)
        })
    }

    open fun initDataSource(sourceList: List<String>) {
        this.sourceList = sourceList
        searchResults.postValue(sourceList)
    }
}
