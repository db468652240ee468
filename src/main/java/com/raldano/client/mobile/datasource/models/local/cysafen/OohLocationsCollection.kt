/*
 * Groups locations into favourite and normal lockers and pudos, and builds combined lists from
 * them. Each method returns a fresh list with favourites first, so changing that list leaves the
 * four stored lists alone, though the elements themselves are shared.
 */
package com.raldano.client.mobile.datasource.models.local.cysafen

import com.raldano.client.mobile.datasource.models.local.OohLocationDetails

data class OohLocationsCollection(var favoriteLockers: MutableList<OohLocationDetails>,
                                  var normalLockers: MutableList<OohLocationDetails>,
                                  val favoritePudos: MutableList<OohLocationDetails>,
                                  val normalPudos: MutableList<OohLocationDetails>) {

    /**
     * The order is favourite lockers, normal lockers, favourite pudos, then normal pudos, and
     * duplicates across lists are kept.
     */
    fun concatenateLists(): MutableList<OohLocationDetails> {
        return mutableListOf<OohLocationDetails>().apply {
            addAll(favoriteLockers)
            addAll(normalLockers)
            addAll(favoritePudos)
            addAll(normalPudos)
        }
    }

    fun getAllLockers(): MutableList<OohLocationDetails> {
        return mutableListOf<OohLocationDetails>().apply {
            addAll(favoriteLockers)
            addAll(normalLockers)
        }
    }

    fun getAllPudos(): MutableList<OohLocationDetails> {
        return mutableListOf<OohLocationDetails>().apply {
            addAll(favoritePudos)
            addAll(normalPudos)
        }
    }

    /**
     * Favourite lockers come before favourite pudos, and empty inputs give an empty list.
     */
    fun getAllFavorite(): MutableList<OohLocationDetails> {
        return mutableListOf<OohLocationDetails>().apply {
            addAll(favoriteLockers)
            addAll(favoritePudos)
        }
    }
}
