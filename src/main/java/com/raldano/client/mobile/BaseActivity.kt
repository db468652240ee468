/*
 * Runs the app's browser-based sign-in, registration, password change and sign-out through an OIDC
 * web authentication client, and keeps the resulting token in a lazily bootstrapped credential.
 * After a successful sign-in or sign-up, it takes the matching queued analytics event from the
 * cached event service, adds the user id from the token, logs it and removes it, then gives
 * Singular the same user id. logEvent sends Firebase events to both Firebase and Singular, and
 * sends Facebook events to the Facebook logger. Loading state is switched on the main dispatcher
 * around each browser round trip, while subclasses supply the loading and snackbar UI.
 */
package com.raldano.client.mobile

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Credential
import com.okta.authfoundation.credential.Token
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.okta.webauthenticationui.WebAuthenticationClient
import com.okta.webauthenticationui.WebAuthenticationClient.Companion.createWebAuthenticationClient
import com.raldano.client.mobile.datasource.services.SingularService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.bitly.BitlyService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.identity.IdentityService
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import com.raldano.client.mobile.tools.analytics.facebook.FacebookAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.facebook.FacebookStandardEventName
import com.raldano.client.mobile.tools.analytics.facebook.FacebookStandardParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.extractUserId
import com.raldano.client.mobile.tools.log
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import com.raldano.client.mobile.ui.welcome.SignInType
import com.singular.sdk.Singular
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Writes [value] under [key] into the pending custom event named [name], if one is pending. */
private fun AnalyticsEventHandlerService.updateFirebaseCustomEvent(name: FirebaseCustomEventName, key: FirebaseCustomParamKey, value: String) {
    (getEvent(name) as? FirebaseAnalyticsEvent.Custom)?.setParamByKey(key, value)
}

/**
 * Subclasses must assign both analytics loggers, and injection must fill the services, before any
 * identity or logging call, because the methods here read them with no checks.
 */
abstract class BaseActivity : SecureWindowActivity(), IdentityService, FeedbackRequestListener, AnalyticsEventLogger {

    /**
     * Assigned by the subclass; if logEvent reads it before it is assigned,
     * UninitializedPropertyAccessException is thrown.
     */
    override lateinit var facebookAnalytics: AppEventsLogger
    override lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds analytics events queued ahead of an identity flow. login, register and
     * signOutForDeleteAccount look them up by name, log them and then remove them.
     */
    @Inject lateinit var analyticsEventDataCachedService: AnalyticsEventHandlerService
    @Inject lateinit var languageProviderService: LanguageProviderService

    @Inject lateinit var bitlyService: BitlyService
    @Inject open lateinit var clarityService: ClarityService
    @Inject lateinit var singularService: SingularService

    /**
     * Built on the first call to getCredential, so the blocking bootstrap in initializeCredential
     * runs once, on whichever thread first needs it; Kotlin's default lazy is synchronized.
     */
    private val credentialLazy: Lazy<Credential> = lazy { initializeCredential() }
    private fun getCredential(): Credential = credentialLazy.value

    /**
     * Built the same way on first use, so the first identity call pays for the blocking client
     * creation.
     */
    private val webAuthClient: Lazy<WebAuthenticationClient> = lazy { initializeWebAuth() }

    abstract override fun handleLoading(isLoading: Boolean)

    abstract override fun displaySnackbar(style: CustomisedSnackbarContent)

    /**
     * Opens the hosted sign-in page and suspends until the browser returns. On failure it turns
     * loading off and rethrows; on success it stores the token and returns it.
     */
    override suspend fun login(signInType: SignInType): Token? {
        handleMainThreadLoading(loading = true)
        val client: WebAuthenticationClient = this.webAuthClient.value
        // ui_locales sends the current language code. Sign-in types other than the two listed add
        // no acr_values.
        val additionalParameters = mutableMapOf<String, String>("ui_locales" to languageProviderService.languageCode)
        when (signInType) {
            is SignInType.GoogleSignIn -> additionalParameters["acr_values"] = "eipd:Google"
            is SignInType.EmagSignIn -> additionalParameters["acr_values"] = "eipd:eMag"
            else -> {}
        }

        val result = client.login(this, "com.okta.oidc.example:/callback", additionalParameters)

        return when (result) {
            is OidcClientResult.Error -> {
                handleMainThreadLoading(loading = false)
                // getOrThrow on an Error result throws that error's exception, so this branch
                // never yields a value.
                result.getOrThrow()
            }
            is OidcClientResult.Success -> {
                val userId = result.result.extractUserId()
                val eventName = FirebaseCustomEventName.LOG_IN

                // If the token yields no user id, the queued event is still logged, just without a
                // USER_ID parameter.
                if(userId != null) {
                    analyticsEventDataCachedService.updateFirebaseCustomEvent(
                        eventName, FirebaseCustomParamKey.USER_ID, userId,
                    )
                }

                // Removing the event after logging it keeps a queued LOG_IN event from being sent
                // again on a later sign-in. If nothing is queued, nothing is logged.
                analyticsEventDataCachedService.getEvent(eventName)?.let { logEvent(it) }
                analyticsEventDataCachedService.removeEvent(eventName)

                // The token is persisted before the Singular user id is set, and the same token is
                // returned. extractUserId may be null here and is passed on as it is.
                result.result.also{
                    getCredential().storeToken(it)
                    singularService.setSingularCustomUserId(it.extractUserId())
                }
            }
        }
    }

    /**
     * Uses the same success and failure handling as login, but for the queued SIGN_UP event; for
     * example, otpCode 123456 becomes acr_values voc:123456.
     */
    override suspend fun register(phoneNumber: String, otpCode: String): Token? {
        handleMainThreadLoading(loading = true)
        // The phone number is sent as login hint and the OTP code as the 'voc' acr value
        val additionalParameters = mapOf(
            "login_hint" to phoneNumber,
            "acr_values" to "voc:$otpCode",
            "ui_locales" to languageProviderService.languageCode,
        )

        val response = webAuthClient.value.login(this, "com.okta.oidc.example:/callback", additionalParameters)
        return when (response) {
            is OidcClientResult.Error -> {
                handleMainThreadLoading(loading = false)
                response.getOrThrow()
            }
            is OidcClientResult.Success -> {
                val userId = response.result.extractUserId()
                val eventName = FirebaseCustomEventName.SIGN_UP

                if(userId != null) {
                    analyticsEventDataCachedService.updateFirebaseCustomEvent(
                        eventName, FirebaseCustomParamKey.USER_ID, userId,
                    )
                }

                analyticsEventDataCachedService.getEvent(eventName)?.let { logEvent(it) }
                analyticsEventDataCachedService.removeEvent(eventName)

                response.result.also{
                    getCredential().storeToken(it)
                    singularService.setSingularCustomUserId(it.extractUserId())
                }
            }
        }
    }

    /**
     * Forces a fresh credential prompt. Unlike login, it also clears loading on success, stores
     * the new token and logs no analytics event.
     */
    override suspend fun changePassword(): Token? {
        handleMainThreadLoading(loading = true)
        // Prompt for login with the password change acr value
        val additionalParameters = mapOf(
            "acr_values" to "pwd:change",
            "prompt" to "login",
            "ui_locales" to languageProviderService.languageCode,
        )
        val response = webAuthClient.value.login(this, "com.okta.oidc.example:/callback", additionalParameters)
        return when (response) {
            is OidcClientResult.Error -> {
                handleMainThreadLoading(loading = false)
                response.getOrThrow()
            }
            is OidcClientResult.Success -> {
                handleMainThreadLoading(loading = false)
                response.result.also { getCredential().storeToken(it) }
            }
        }
    }

    /**
     * A null idToken returns false at once, without touching loading or the browser. Otherwise the
     * browser session is ended first, and only after that succeeds is Clarity paused and the local
     * credential deleted; a failed browser logout leaves the stored token in place.
     */
    override suspend fun signOut(idToken: String?): Boolean {
        return when (idToken) {
            null -> false
            else -> {
                handleMainThreadLoading(true)
                when (
                    val result =
                        webAuthClient.value.logoutOfBrowser(this, "com.okta.oidc.example:/logout", idToken)
                ) {
                    is OidcClientResult.Error -> {
                        handleMainThreadLoading(loading = false)
                        // Throws the error's exception, so callers see a failed logout as an
                        // exception.
                        result.getOrThrow()
                        false
                    }
                    is OidcClientResult.Success -> {
                        pauseClarityAndRevokeConsent()
                        handleMainThreadLoading(false)

                        getCredential().delete()
                        true
                    }
                }
            }
        }
    }

    /**
     * Variant for account deletion. It never switches loading and reports a browser logout failure
     * as false instead of throwing. On success it flushes the queued DELETE_ACCOUNT event, if any,
     * before deleting the credential.
     */
    override suspend fun signOutForDeleteAccount(idToken: String?): Boolean {
        return when (idToken) {
            null -> false
            else -> {
                when (
                    webAuthClient.value.logoutOfBrowser(this, "com.okta.oidc.example:/logout", idToken)
                ) {
                    is OidcClientResult.Error -> {
                        false
                    }
                    is OidcClientResult.Success -> {
                        analyticsEventDataCachedService.getEvent(FirebaseCustomEventName.DELETE_ACCOUNT)?.let {
                            logEvent(it)
                        }
                        analyticsEventDataCachedService.removeEvent(FirebaseCustomEventName.DELETE_ACCOUNT)
                        getCredential().delete()
                        true
                    }
                }
            }
        }
    }

    /**
     * Deletes only the stored credential and never calls logoutOfBrowser; it returns true in every
     * case.
     */
    override suspend fun signOutForced(): Boolean {
        getCredential().delete()
        return true
    }

    /**
     * Identity calls may run off the main thread, so handleLoading is always run on
     * Dispatchers.Main, and the caller suspends until it finishes.
     */
    private suspend fun handleMainThreadLoading(loading: Boolean) {
        withContext(Dispatchers.Main) {
            handleLoading(loading)
        }
    }

    /**
     * Consent is set to DENIED on the caller's dispatcher, and only then is pause run on the main
     * dispatcher.
     */
    private suspend fun pauseClarityAndRevokeConsent(){
        clarityService.setUserConsentStatus(FirebaseAnalytics.ConsentStatus.DENIED)
        withContext(Dispatchers.Main) {
            clarityService.pause()
        }
    }

    /**
     * Routes each event by its class. Firebase events go to Firebase and to Singular under the
     * same event name; Facebook events go only to the Facebook logger. All debug logs share one
     * tag.
     */
    override fun logEvent(event: AnalyticsEvent) {
        when (event) {
            is FirebaseAnalyticsEvent -> {
                when (event) {
                    is FirebaseAnalyticsEvent.Custom -> {
                        log(
                            LogType.DEBUG,
                            "FirebaseAnalyticsEventDebugTag",
                            "Custom - $event"
                        )

                        firebaseAnalytics.logEvent(
                            event.name.eventName,
                            ParametersBuilder()
                                .apply {
                                    // map is used only to add each string pair to the builder; the
                                    // list it returns is thrown away.
                                    event.stringValuesMap.map { (key, value) ->
                                        param(
                                            key.keyName,
                                            value
                                        )
                                    }
                                }.bundle
                        )

                        // Singular takes alternating key and value arguments, so the map is
                        // flattened; for example, {A→"x", B→"y"} becomes [A.keyName, "x",
                        // B.keyName, "y"] and is spread into Singular.event.
                        val singularKeyValuePairs: Array<String> =
                            mutableListOf<String>().run {
                                event.stringValuesMap.forEach {
                                    add(it.key.keyName)
                                    add(it.value)
                                }
                                toTypedArray()
                            }

                        Singular.event(event.name.eventName, *singularKeyValuePairs)

                    }

                    is FirebaseAnalyticsEvent.Standard -> {
                        log(
                            LogType.DEBUG,
                            "FirebaseAnalyticsEventDebugTag",
                            "Standard - $event"
                        )

                        firebaseAnalytics.logEvent(
                            event.name.eventName,
                            ParametersBuilder()
                                .apply {
                                    event.stringValuesMap.map { (key, value) ->
                                        param(
                                            key.keyName,
                                            value
                                        )
                                    }
                                    // Bundle-list parameters go to Firebase under their own key
                                    // names, alongside the string ones.
                                    event.bundlesValuesMap.map { (key, value) ->
                                        param(key.keyName, value)
                                    }
                                }.bundle
                        )

                        val singularKeyValuePairs: Array<String> =
                            mutableListOf<String>().run {
                                event.stringValuesMap.forEach {
                                    add(it.key.keyName)
                                    add(it.value)
                                }

                                // For Singular, each bundle in each list is unpacked into its own
                                // key and value pairs, and the outer parameter key is dropped. A
                                // key with no string value is sent as the text null; for example,
                                // bundles {item_id→"7"} and {item_id→"9"} add item_id, 7, item_id,
                                // 9.
                                event.bundlesValuesMap.forEach {
                                    it.value.forEach { bundle ->
                                        bundle.keySet().forEach { key ->
                                            val currentToken = bundle.getString(key) ?: "null"

                                            add(key)
                                            add(currentToken)
                                        }
                                    }
                                }

                                toTypedArray()
                            }

                        Singular.event(event.name.eventName, *singularKeyValuePairs)
                    }

                    is FirebaseAnalyticsEvent.Dynamic -> {
                        // Dynamic events carry no parameters: Firebase gets an empty bundle and
                        // Singular gets only the name.
                        firebaseAnalytics.logEvent(event.name.eventName, ParametersBuilder().bundle)
                        Singular.event(event.name.eventName)
                    }
                }
            }

            is FacebookAnalyticsEvent -> {
                when (event) {
                    is FacebookAnalyticsEvent.Custom -> {
                        log(
                            LogType.DEBUG,
                            "FirebaseAnalyticsEventDebugTag",
                            "Facebook custom - $event"
                        )

                        // Facebook custom events carry only string parameters; there are no bundle
                        // lists and no purchase handling.
                        facebookAnalytics.logEvent(
                            event.name.eventName,
                            Bundle().apply {
                                event.stringValuesMap.map { (key, value) -> putSerializable(key.keyName, value) }
                            }
                        )
                    }

                    is FacebookAnalyticsEvent.Standard -> {
                        log(
                            LogType.DEBUG,
                            "FirebaseAnalyticsEventDebugTag",
                            "Facebook standard - $event"
                        )

                        val bundle = Bundle().apply {
                            event.stringValuesMap.map { (key, value) ->
                                putSerializable(
                                    key.keyName,
                                    value
                                )
                            }
                            // Each bundle list is stored whole as a Serializable value under its
                            // key name. Unlike the Singular path, it is not flattened.
                            event.bundlesValuesMap.map { (key, value) ->
                                putSerializable(key.keyName, value)
                            }
                        }

                        // Purchases go through logPurchase, which needs PRICE in doubleValuesMap
                        // and CURRENCY in stringValuesMap. getValue throws NoSuchElementException
                        // if either is missing, and Currency.getInstance throws
                        // IllegalArgumentException for a code that is not an ISO 4217 currency.
                        if (event.name == FacebookStandardEventName.PURCHASE) {
                            val priceValue =
                                event.doubleValuesMap.getValue(FacebookStandardParamKey.PRICE).toDouble()
                            val currencyName =
                                event.stringValuesMap.getValue(FacebookStandardParamKey.CURRENCY)
                            // BigDecimal is built from the double's string form, so 19.99 becomes
                            // exactly 19.99 instead of the long binary expansion that
                            // BigDecimal(double) would give.
                            facebookAnalytics.logPurchase(
                                BigDecimal(priceValue.toString()),
                                Currency.getInstance(currencyName),
                                bundle
                            )
                        } else {
                            facebookAnalytics.logEvent(event.name.eventName, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the suspending bootstrap lookup returns. Because
     * it runs through credentialLazy, the first thread that needs the credential waits for it.
     */
    internal fun initializeCredential(): Credential = runBlocking {
        CredentialBootstrap.defaultCredential()
    }

    /**
     * Also blocks; it reads CredentialBootstrap.oidcClient, so the bootstrap must be set up before
     * the first login, register, password change or sign-out.
     */
    internal fun initializeWebAuth(): WebAuthenticationClient = runBlocking {
        CredentialBootstrap.oidcClient.createWebAuthenticationClient()
    }

}
