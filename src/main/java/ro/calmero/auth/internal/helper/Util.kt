/*
 * Reads the app id and deeplink scheme from manifest meta-data, builds the web authorization URL,
 * merges a set of callbacks into one, opens a URL in a browser and writes debug logs. Both
 * meta-data readers throw IllegalArgumentException on a missing or empty value, which startLogin
 * turns into error 100.
 */
package ro.calmero.auth.internal.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat
import ro.calmero.auth.AuthErrorCode
import ro.calmero.auth.AuthSettings
import ro.calmero.auth.Country
import ro.calmero.auth.EmagLoginCallback

internal fun Context.getAppId(): String {
    val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    // Null when the manifest declares no meta-data; the getString call below then throws
    // NullPointerException instead.
    val bundle = applicationInfo.metaData
    val clientIdParam = "ro.calmero.auth.APP_ID"

    val appId = bundle.getString(clientIdParam).orEmpty()
    return appId.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("App id invalid")
}

internal fun Context.getDeeplinkScheme(): String {
    val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    val bundle = applicationInfo.metaData
    val deeplinkSchemeParam = "ro.calmero.auth.DEEPLINK_SCHEME"

    val scheme = bundle.getString(deeplinkSchemeParam).orEmpty()
    return scheme.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Deeplink scheme invalid")
}

internal fun getWebAuthUrl(appId: String, scopes: Array<out String>, country: Country, deeplinkScheme: String): String {
    val redirectUri = String.format("%s://auth.acme.example/android-sdk/callback", deeplinkScheme)
    // country.url is used as the host, and the two fixed query parameters are already in the
    // string.
    val webUrl = String.format(
        "https://%s/user/authorize?response_type=code&approval_prompt=auto",
        country.url
    )

    // Uri.Builder encodes each value, so scopes ["profile", "email"] become scope=profile%20email.
    return Uri.parse(webUrl)
        .buildUpon()
        .appendQueryParameter("scope", scopes.joinToString(separator = " "))
        .appendQueryParameter("client_id", appId)
        .appendQueryParameter("redirect_uri", redirectUri)
        .build().toString()
}

/** Single callback forwarding every result to all callbacks of the set */
internal val Set<EmagLoginCallback>.wrapper: EmagLoginCallback
    get() {
        // The set itself is captured, not a copy, so callbacks added later still receive results.
        val callbacks = this
        return object : EmagLoginCallback {
            override fun onCompleted(authToken: String) {
                callbacks.forEach {
                    it.onCompleted(authToken)
                }
            }

            override fun onError(@AuthErrorCode errorCode: Int) {
                callbacks.forEach {
                    it.onError(errorCode)
                }
            }

        }
    }

internal fun launchInBrowser(context: Context, webUrl: String) {
    // Throws ActivityNotFoundException when nothing can open the URL; callers rely on it reaching
    // their own handlers.
    ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)), null)
}

internal fun String.log(settings: AuthSettings) {
    // Messages are written only in debug mode, and a failing Log.d call is printed rather than
    // passed to the caller.
    if (settings.debugMode) {
        try {
            Log.d("Emag_AUTH", this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
