/*
 * Responds to a change in a cysafen's favourite state by posting a refresh-request fragment
 * result, logging an analytics event that carries the change's name, and possibly leaving the map
 * screen. The result is posted under the same string that is used as both request key and bundle
 * key, so a listener registered for that key receives true.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenFavoriteStatusChange
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.ParamStringValue

// Observer for cysafen favorite status changes
internal class FavoriteStatusObserver(
    private val fragment: EasyboxesMapFragment
) : (CysafenFavoriteStatusChange) -> Unit {

    override fun invoke(favoriteStatusChange: CysafenFavoriteStatusChange) {
        val result = bundleOf("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH" to true)
        fragment.setFragmentResult("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH", result)

        fragment.logAnalyticsEvent(
            FirebaseCustomEventName.NEW_FAVORITE_CYSAFEN,
            mutableMapOf(FirebaseCustomParamKey.LOCATION to ParamStringValue.CYSAFEN_PLUGIN.value),
            favoriteStatusChange.name
        )

        // Navigate back when a favorite cysafen is added from the map
        // Only when navigated from the my easyboxes screen
        if (fragment.navArgs.easyboxesMapNavigatedFrom == ToEasyboxesNavigatedFrom.MY_EASYBOXES_SCREEN &&
            favoriteStatusChange.isFavorite
        ) {
            // Pops only one back-stack entry; removals, and additions made when the map was opened
            // from elsewhere, keep the map open.
            fragment.findNavController().popBackStack()
        }
    }
}
