/*
 * Loads login status, first name and user actions in sequence, then publishes name and actions in
 * one reduce.
 */
package com.raldano.client.mobile.ui.drawer

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DrawerUiState, DrawerSideEffects>.initialise(viewModel: DrawerViewModel) {
    // Reads only the first token emission, and a non-null token counts as logged in.
    viewModel.isUserLoggedIn = viewModel.userTokenStorageService.loadUserToken().map { it != null }.first()
    val userName = viewModel.accountRepository.getAccountInformation().firstName ?: ""
    val userActionsList = viewModel.getUserActionItems()
    reduce {
        state.copy(
            userFirstName = userName,
            userActions = userActionsList,
        )
    }
}
