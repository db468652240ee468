package com.raldano.client.mobile.tools

import com.raldano.client.mobile.BuildConfig
import ro.calmero.auth.AuthSettings

/**
 * Settings of the partner sign-in: the app id the partner issued, the app's own deep-link scheme
 * that carries the answer back, and the SDK's debug log only in debuggable builds.
 */
fun enableEmag(): AuthSettings {
    return AuthSettings.KtxBuilder().apply {
        appId { SamedayRoBuildConfig.EMAG_APPID }
        deeplinkScheme { SamedayRoBuildConfig.EMAG_SCHEME }
        debugMode { BuildConfig.DEBUG }
    }.build()
}
