/*
 * Declares a lifecycle observer that publishes whether the device currently has internet as a
 * StateFlow.
 */
package com.raldano.client.mobile.datasource.services.internetconnection

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow

interface InternetConnectionService: DefaultLifecycleObserver {
    val hasInternetConnection: StateFlow<Boolean>
}
