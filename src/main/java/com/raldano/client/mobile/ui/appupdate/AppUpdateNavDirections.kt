package com.raldano.client.mobile.ui.appupdate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/** From the update screen to the in-app browser; keys are the browser's argument names. */
data class ActionAppUpdateFragmentToBrowserComposeFragment(val url: String, val isPayment: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_appUpdateFragment_to_browserComposeFragment
    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url); putBoolean("isPayment", isPayment) }
}

/** From the "new update available" screen to the browser (the store page). */
data class ActionAppNewUpdateFragmentToBrowserFragment(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.action_appNewUpdateFragment_to_browserFragment
    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url); putBoolean("isPayment", false) }
}
