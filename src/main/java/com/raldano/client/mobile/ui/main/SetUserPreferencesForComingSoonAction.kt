/*
 * Subscribes the user to the C2C release notification. On success it marks the coming-soon model
 * as subscribed, and on failure it posts the network exception as an error.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.ui.main.components.ComingSoonState
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainTabsViewModel.setUserPreferencesForComingSoonAction(
    syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>
) {
    val response =
        accountRepository.setComingSoonUserPreferences(
            hasC2CReleaseNotification = true
        )

    when (response) {
        is Resource.Success -> {
            // Only the state field of comingSoonModel changes, and the rest of the model is kept.
            syntax.reduce { state.copy(comingSoonModel = state.comingSoonModel.copy(state = ComingSoonState.SUBSCRIBED)) }
        }
        is Resource.Error -> {
            val exception: AppException.NetworkException = response.data

            postError(syntax, exception)
        }
    }
}
