/*
 * Starts a login by resolving the app id and deeplink scheme, then asks a native app for the login
 * through a custom-scheme intent, opening the web authorization page in a browser when no app
 * handles it. Results come back by one of three routes: the fragment-registered launcher,
 * onActivityResult, or codeObserver fed by CodeCallback. Every route funnels into the helpers in
 * ResultParser and fans out to all registered callbacks through callbacks.wrapper.
 * startNativeLogin stores webAuthUrl and context so that a later "blackout" result, which makes
 * parsing throw, can reopen the login in the browser.
 */
package ro.calmero.auth.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import ro.calmero.auth.AuthSettings
import ro.calmero.auth.EmagAuthenticator
import ro.calmero.auth.EmagLoginCallback
import ro.calmero.auth.internal.helper.FragmentActivityWrapper
import ro.calmero.auth.internal.helper.deliverParsedResponse
import ro.calmero.auth.internal.helper.getAppId
import ro.calmero.auth.internal.helper.getDeeplinkScheme
import ro.calmero.auth.internal.helper.getWebAuthUrl
import ro.calmero.auth.internal.helper.launchInBrowser
import ro.calmero.auth.internal.helper.log
import ro.calmero.auth.internal.helper.wrapper

/**
 * Implementation of [EmagAuthenticator].
 *
 * @param settings Specify the country where the authentication is done and turn ON debug mode.
 * @param fragment Used to register a launcher for Activity Result API.
 */
internal class EmagAuthenticatorImpl(val settings: AuthSettings, fragment: Fragment? = null): EmagAuthenticator {

    /**
     * A set, so registering the same callback twice keeps one entry and makes registerCallback
     * return false; each result is forwarded to whatever the set holds at delivery time.
     */
    private val callbacks = mutableSetOf<EmagLoginCallback>()
    /**
     * Null until startNativeLogin runs; while null, the blackout fallback in tryToParseResponse
     * does nothing.
     */
    private var webAuthUrl: String? = null

    /**
     * Is valid if registered with a [Fragment]
     */
    private val loginLauncher = fragment?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        "Login result received, parsing data".log(settings)
        // Unlike onActivityResult, this path checks no request code and parses even when the
        // result data is null.
        tryToParseResponse(it.resultCode, it.data, callbacks.wrapper, settings)
    }

    /**
     * Observer delivering the codes received through [CodeCallback]
     */
    private val codeObserver = object : CodeCallback.Observer {
        // A null or empty code becomes onError(201); any other string is passed on unchanged as
        // the completed result.
        override fun onEvent(code: String?) {
            deliverParsedResponse(code, callbacks.wrapper, settings)
        }
    }

    /**
     * Both lines appear only when settings.debugMode is on, because log checks it.
     */
    init {
        "Emag auth initialised with DEBUG mode on".log(settings)
        ("Country login set to: ${settings.country}").log(settings)
    }

    /**
     * Any exception here becomes onError(100) on every callback, including a missing manifest
     * entry, empty scopes, a host with neither activity nor fragment, or a browser launch that
     * fails inside startNativeLogin.
     */
    private fun startLogin(activityWrapper: FragmentActivityWrapper, authScope: Array<out String>) {
        "Login flow started".log(settings)
        try {
            // A value in settings takes precedence over the manifest meta-data; getAppId throws
            // when the entry is absent or empty.
            val appId = settings.appId ?: activityWrapper.context.getAppId()
            require(authScope.isNotEmpty()) { "Cannot login without at least one scope" }
            // Resolved the same way as the app id: settings first, then manifest meta-data.
            val deeplinkScheme = settings.depplinkScheme ?: activityWrapper.context.getDeeplinkScheme()
            require(authScope.isNotEmpty()) { "Cannot login without at least one scope" }
            "App id = $appId".log(settings)
            "Deeplink scheme = $deeplinkScheme".log(settings)
            "Scopes = ${authScope.joinToString(", ")}".log(settings)
            startNativeLogin(
                activityWrapper = activityWrapper,
                appId = appId,
                scopes = authScope,
                deeplinkScheme = deeplinkScheme
            )
        } catch (e: Exception) {
            // With no registered callbacks, this error reaches no one.
            callbacks.wrapper.onError(100)
            "Login flow cancelled with error code 100".log(settings)
        }
    }

    /** First step in getting user auth token */
    override fun loginWithScopes(fragment: Fragment, vararg scopes: String) {
        // loginLauncher is null unless a fragment was given to the constructor; the wrapper then
        // launches through the fragment with request code 1776.
        val wrapper = FragmentActivityWrapper(fragment = fragment, launcher = loginLauncher)
        startLogin(activityWrapper = wrapper, authScope = scopes)
    }

    /** First step in getting user auth token */
    override fun loginWithScopes(activity: Activity, vararg scopes: String) {
        val wrapper = FragmentActivityWrapper(activity = activity, launcher = loginLauncher)
        startLogin(activityWrapper = wrapper, authScope = scopes)
    }

    private fun startNativeLogin(
        activityWrapper: FragmentActivityWrapper,
        appId: String,
        scopes: Array<out String>,
        deeplinkScheme: String
    ) {
        // Stored before the launch so the blackout fallback can reach the same page later.
        this.webAuthUrl = getWebAuthUrl(appId = appId, scopes = scopes, country = settings.country, deeplinkScheme = deeplinkScheme)
        // Kept until the next login so that tryToParseResponse can open the browser after the host
        // returns a result.
        this.context = activityWrapper.context
        val nativeRequest = Intent(Intent.ACTION_VIEW, Uri.parse("emag-auth://login"))
        try {
            nativeRequest.putExtra("app_id", appId)
            nativeRequest.putExtra("auth_scope", scopes)
            // 1776 is the request code of the native app login
            activityWrapper.startActivityForResult(nativeRequest, 1776)
            "Native app login request valid. Waiting for result".log(settings)
        } catch (e: ActivityNotFoundException) {
            "Could not start native app login. Fallback on browser".log(settings)
            // Built from the same arguments as webAuthUrl, so the result equals the stored URL.
            val webUrl = getWebAuthUrl(appId, scopes, settings.country, deeplinkScheme)
            // If no browser can handle the URL, the exception leaves this catch and startLogin
            // reports error 100.
            launchInBrowser(activityWrapper.context, webUrl)
        }
    }

    // region Callback result


    private fun tryToParseResponse(
        resultCode: Int,
        data: Intent?,
        callback: EmagLoginCallback,
        settings: AuthSettings
    ) {
        // Throws only for RESULT_CANCELED with error_code 599; other cancels with data call
        // onError, and a cancel with null data delivers nothing at all.
        try {
            deliverParsedResponse(resultCode, data, callback, settings)
        } catch (e: Exception) {
            "Native app is in blackout. Fallback on browser".log(settings)
            // Opens the browser only if startNativeLogin has run on this instance, since it alone
            // sets both values.
            webAuthUrl?.let { url ->
                context?.let { launchInBrowser(it, url) }
            }
        }
    }

    /**
     * Parse result data and deliver it to [EmagLoginCallback].onCompleted(String) or [EmagLoginCallback].onError(Int).
     * Falls back on the browser if the native app is in blackout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1776: native app login, 1779: browser login
        if ((requestCode == 1776 && data != null) || requestCode == 1779) {
            "Login result received, parsing data".log(settings)
            // A 1779 result with null data still gets here: RESULT_OK then gives error 201, while
            // RESULT_CANCELED delivers nothing.
            tryToParseResponse(
                resultCode = resultCode,
                data = data,
                callback = callbacks.wrapper,
                settings = settings
            )
        }
    }

    private var context: Context? = null

    /**
     * The observer is attached on every call, before the set changes, so codes from CodeCallback
     * reach the wrapper even when the callback was already present.
     */
    override fun registerCallback(callback: EmagLoginCallback): Boolean {
        CodeCallback.addObserver(codeObserver)
        val isAdded = callbacks.add(callback)
        return isAdded
    }

    override fun removeCallback(callback: EmagLoginCallback): Boolean {
        // The observer is detached on any removal, however many callbacks stay in the set.
        CodeCallback.removeObserver(codeObserver)
        val isRemoved = callbacks.remove(callback)
        return isRemoved
    }

    // endregion

}
