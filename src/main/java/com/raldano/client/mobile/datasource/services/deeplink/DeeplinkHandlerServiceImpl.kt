/*
 * Maps a deep link to at most one navigation call on MainViewModel. Web links on the
 * SamedayLinks.DOMAIN_SAMEDAY host are matched first on their fragment, then on their path. Links
 * with the "sameday" scheme are matched on their host against the SchemaDeeplinkDestination
 * values. Links that fit neither branch trigger no navigation.
 */
package com.raldano.client.mobile.datasource.services.deeplink

import android.net.Uri

import com.raldano.client.mobile.tools.SchemaDeeplinkDestination
import com.raldano.client.mobile.ui.MainViewModel

import com.raldano.client.mobile.tools.SamedayLinks
import javax.inject.Inject

class DeeplinkHandlerServiceImpl @Inject constructor() : DeeplinkHandlerService {
    override fun handleDeepLink(deepLink: Uri, isNewInstall: Boolean, viewModel: MainViewModel) {
        when {
            deepLink.host == SamedayLinks.DOMAIN_SAMEDAY -> {
                when {
                    // The fragment check runs before the path checks, so an "awb=" fragment wins
                    // over any path.
                    deepLink.fragment?.contains("awb=") == true -> {
                        // The AWB is the text after the last "=" in the fragment; for the fragment
                        // "awb=123" this yields "123".
                        val awb = deepLink.fragment?.split("=")?.last() ?: return
                        viewModel.navigateToSearchAwbThroughHome(awb)
                    }

                    // Any of these path prefixes opens C2C; every other path on this host falls
                    // back to home.
                    deepLink.path?.startsWith("/trimite-colete") == true -> viewModel.navigateToC2C()
                    deepLink.path?.startsWith("/sameday-app/c2c") == true -> viewModel.navigateToC2C()
                    deepLink.path?.startsWith("/trimite-colete-new") == true -> viewModel.navigateToC2C()
                    else -> viewModel.navigateToHome()
                }
            }
            deepLink.scheme == "sameday" -> {
                when (deepLink.host) {
                    SchemaDeeplinkDestination.C2C.destination -> viewModel.navigateToC2C()
                    SchemaDeeplinkDestination.H2H.destination -> viewModel.navigateToH2H()
                    SchemaDeeplinkDestination.H2L.destination -> viewModel.navigateToH2L()
                    SchemaDeeplinkDestination.L2H.destination -> viewModel.navigateToL2H()
                    SchemaDeeplinkDestination.L2L.destination -> viewModel.navigateToL2L()
                    SchemaDeeplinkDestination.ADDRESSES.destination -> viewModel.navigateToAddresses()
                    SchemaDeeplinkDestination.CARDS.destination -> viewModel.navigateToCards()
                    SchemaDeeplinkDestination.PICKUP_POINT.destination -> viewModel.navigateToPickupPoint()
                    SchemaDeeplinkDestination.VOUCHERS.destination -> viewModel.navigateToVouchers()
                    else -> viewModel.navigateToHome()
                }
            }
        }
    }
}
