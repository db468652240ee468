/*
 * Handles a fragment result by refetching the homepage data through the given syntax.
 */
package com.raldano.client.mobile.ui.home

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HomepageViewModel.handleFragmentResult(syntax: Syntax<HomepageUiState, HomepageSideEffects>) {
    syntax.fetchHomeData()
}
