/*
 * Exposes one argument-free navigation action from the completion screen to the split root; the
 * private constructor leaves only the companion factory.
 */
package com.raldano.client.mobile.ui.dispatchC2C

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class C2CProcessCompleteFragmentDirections private constructor() {
  companion object {
    fun actionC2CProcessCompleteFragmentToC2cSplitRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2CProcessCompleteFragment_to_c2cSplitRootFragment)
  }
}
