/*
 * Builds the Compose content for the main tabs fragment: it gets the fragment's view model and
 * activity and gives MainTabsScreen callbacks that forward each screen action back to the
 * fragment.
 */
package com.raldano.client.mobile.ui.main

import androidx.compose.runtime.Composable

/**
 * Returns a lambda, so the view model and activity are looked up only when the content is
 * composed, not when this function is called.
 */
internal fun mainTabsFragmentContent(fragment: MainTabsFragment): @Composable () -> Unit = {
    val viewModel: MainTabsViewModel = fragment.viewModel()
    val activity = fragment.requireActivity()
    MainTabsScreen(
        viewModel,
        activity,
        { fragment.navigateToSettings(it) },
        { fragment.navigateToPrivacyPolicy(it) },
        { fragment.navigateToCountrySelection(it) },
        { fragment.onDismissPromo(it) },
        { fragment.onAcceptPromo(it) },
        { fragment.setupPromoFeature() },
        { fragment.onAcceptC2CPromo() },
        fragment::onHandleEmagDeepLinks,
        { fragment.setupPromoFeature(forced = true) }
    )
}
