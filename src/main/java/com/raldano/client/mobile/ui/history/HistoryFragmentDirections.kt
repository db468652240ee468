/*
 * Builds navigation actions from the history screen. One action goes to the active AWB details
 * screen and carries isFromHistory, which defaults to false. The other goes to the C2C details
 * screen by action id alone.
 */
package com.raldano.client.mobile.ui.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionHistoryFragmentToDetailsAwbActiveFragment

class HistoryFragmentDirections private constructor() {
  companion object {
    fun actionHistoryFragmentToDetailsAwbActiveFragment(isFromHistory: Boolean = false):
        NavDirections = ActionHistoryFragmentToDetailsAwbActiveFragment(isFromHistory)

    fun actionHistoryFragmentToDetailsAwbC2CFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_historyFragment_to_detailsAwbC2CFragment)
  }
}
