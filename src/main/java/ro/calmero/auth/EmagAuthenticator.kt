package ro.calmero.auth

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import ro.calmero.auth.internal.EmagAuthenticatorImpl

interface EmagAuthenticator {

	fun loginWithScopes(activity: Activity, vararg scopes: String)
	fun loginWithScopes(fragment: Fragment, vararg scopes: String)
	fun registerCallback(callback: EmagLoginCallback): Boolean
	fun removeCallback(callback: EmagLoginCallback): Boolean
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)


	companion object {
		const val logTag = "Market_AUTH"

		/**
		 * Creates an usable EmagAuthenticator instance.
		 *
		 * @param fragment The fragment holding the instance, if any.
		 * @param settings Configuration options, such as the country or debug mode.
		 *
		 * @see AuthSettings
		 * @see AuthSettings.Builder
		 */
		@JvmOverloads
		@JvmStatic
		fun create(
			settings: AuthSettings = AuthSettings.default,
			fragment: Fragment? = null,
		): EmagAuthenticator {
			return EmagAuthenticatorImpl(settings, fragment)
		}

	}
}
