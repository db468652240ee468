/*
 * Builds the navigation action from the terms screen to the browser screen, carrying the URL to
 * open.
 */
package com.raldano.client.mobile.ui.terms

import androidx.navigation.NavDirections
import generalterms.ActionTermsFragmentToBrowserFragment

class GeneralTermsFragmentDirections private constructor() {
    companion object {
        fun actionTermsFragmentToBrowserFragment(url: String = ""): NavDirections =
            ActionTermsFragmentToBrowserFragment(url)

    }
}
