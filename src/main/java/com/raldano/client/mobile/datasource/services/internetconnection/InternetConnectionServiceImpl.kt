/*
 * Tracks whether the device's default network can reach the internet while the observed lifecycle
 * owner is resumed. On resume it seeds the flag from the active network's capabilities and then
 * registers a callback on the default network; on pause it unregisters that callback. The callback
 * and the seeding step both write the same MutableStateFlow, which is exposed read-only.
 */
package com.raldano.client.mobile.datasource.services.internetconnection

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SuppressLint("MissingPermission")
class InternetConnectionServiceImpl @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : InternetConnectionService {

    private val connectivityManager =
        applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    /**
     * Refers to connectionState, which is declared below; this works because the callback only
     * runs after registration in onResume, by which time the object is fully built.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Reports true as soon as a network appears, before validation; a later capabilities
            // change can still set it to false.
            connectionState.tryEmit(true)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            updateConnectionState(networkCapabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            connectionState.tryEmit(false)
        }
    }

    /**
     * Starts as true, so collectors see a connected state until the first resume reads real
     * capabilities.
     */
    private val connectionState = MutableStateFlow(true)

    private fun updateConnectionState(capabilities: NetworkCapabilities?) {
        // Null capabilities, such as when there is no active network, count as no transport.
        val hasTransportLayer = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: false

        val hasInternet = capabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        ) ?: false

        // Both conditions are required: a Wi-Fi network that the system has not validated reports
        // false.
        connectionState.tryEmit(hasTransportLayer && hasInternet)
    }

    override val hasInternetConnection: StateFlow<Boolean>
        get() = connectionState

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: IllegalArgumentException) {
            /** Ignore if callback is not registered to avoid Exception **/
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reads the current state first so the flag is correct even before the callback reports
        // anything; a null result maps to false.
        updateConnectionState(
            capabilities = connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
        )
        // Registered on every resume and removed on every pause, so updates arrive only while the
        // owner is resumed.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
