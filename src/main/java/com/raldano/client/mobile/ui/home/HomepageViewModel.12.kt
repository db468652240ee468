package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost

/**
 * Hilt builds this through its ViewModel factory; the constructor takes no dependencies.
 */
@HiltViewModel
class HomepageViewModel @Inject constructor() : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {}
