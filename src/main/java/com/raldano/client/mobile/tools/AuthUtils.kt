package com.raldano.client.mobile.tools

import ro.calmero.auth.AuthSettings
import ro.calmero.auth.authSettings

fun enableEmag(): AuthSettings {
    return authSettings {
        isLoginEnabled = SamedayRoBuildConfig.EMAG_AUTH_ENABLED

        appId = SamedayRoBuildConfig.EMAG_APPID
        scheme = SamedayRoBuildConfig.EMAG_SCHEME
        host = SamedayRoBuildConfig.EMAG_AUTH_HOST
        // Only the release build type gets the release redirect URI; every other build type falls
        // back to the debug one.
        redirectUri =
            if (SamedayRoBuildConfig.BUILD_TYPE == Constants.Build.BUILD_TYPE_RELEASE) SamedayRoBuildConfig.EMAG_REDIRECT_URI_RELEASE else SamedayRoBuildConfig.EMAG_REDIRECT_URI_DEBUG
        challengeCode = SamedayRoBuildConfig.EMAG_CHALLENGE_CODE

        targetDeepLink = EmagConstants.NEED_PACK_REQUEST_PATH_ADDRESS

        postLogin {
            preferredFetchSource = PreferredFetchSource.FETCH_EMAG(emailAddress, phoneNumber)
        }
    }
}
