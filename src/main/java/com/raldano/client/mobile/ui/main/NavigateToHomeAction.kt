package com.raldano.client.mobile.ui.main

internal suspend fun MainTabsViewModel.navigateToHome() = intent {
    reduce {
        UpdateCurrentTabState(getDefaultTab())
    }
    // The default tab is set in state before ResetToHome is posted.
    postSideEffect(MainTabsSideEffects.ResetToHome)
}
