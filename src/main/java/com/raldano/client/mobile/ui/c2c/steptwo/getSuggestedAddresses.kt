/*
 * Fetches suggested pick-up addresses on the IO dispatcher and branches on the returned Resource.
 * A non-empty success is cached and written into state with the error cleared. An error goes to
 * the view model. The loading indicator is shown before the fetch and hidden after either branch.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.okta.authfoundation.AuthFoundationDefaults
import com.raldano.client.mobile.datasource.Resource
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<
        C2CStepTwoState,
        C2CStepTwoSideEffects
        >.getSuggestedAddresses(viewModel: C2CStepTwoViewModel) {
    postSideEffect(
        C2CStepTwoSideEffects.Loading(isVisible = true)
    )

    when (val response = withContext(AuthFoundationDefaults.ioDispatcher) {
        fetchSuggestedAddresses(viewModel)
    }) {
        is Resource.Success -> {
            // An empty successful list leaves both the cache and the state untouched, so any
            // suggestions already shown stay visible.
            if (response.data.isNotEmpty()) {
                viewModel.c2cSuggestedAddressesCachedDataService.setSuggestedAddressesCachedData(
                    suggestedAddresses = response.data
                )
                reduce {
                    state.mapResource(response) {
                        copy(
                            suggestedAddresses = it,
                            error = null
                        )
                    }
                }
            }
        }

        is Resource.Error -> {
            viewModel.postError(response.data)
        }
    }

    postSideEffect(
        C2CStepTwoSideEffects.Loading(isVisible = false)
    )
}
