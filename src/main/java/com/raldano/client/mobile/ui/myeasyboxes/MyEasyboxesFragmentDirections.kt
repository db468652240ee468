/*
 * Builds an argument-free navigation action, identified by the resource id for moving to the
 * easyboxes map fragment.
 */
package com.raldano.client.mobile.ui.myeasyboxes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.raldano.client.mobile.R

class MyEasyboxesFragmentDirections private constructor() {
    companion object {
        fun actionCysafenFragmentToEasyboxesMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cysafenFragment_to_easyboxesMapFragment)
    }
}
