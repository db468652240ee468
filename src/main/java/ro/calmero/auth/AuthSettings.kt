/*
 * Holds the immutable authentication settings: app id, country, debug flag and deeplink scheme.
 * They are built either through the chained Builder or through the lambda-based KtxBuilder. Both
 * builders share the same defaults: no app id or scheme, debug off, and Romania when no country is
 * set. Instances are Serializable, and default returns one shared instance with those defaults.
 */
package ro.calmero.auth

import java.io.Serializable

/**
 *
 * You can use either JAVA Builder @see [AuthSettings.Builder]
 * or Kotlin DSL @see [AuthSettings.KtxBuilder]
 */

class AuthSettings private constructor(
	val appId: String?,
	val country: Country,
	val debugMode: Boolean,
	val depplinkScheme: String?,
) : Serializable {

	companion object {
		val default: AuthSettings
			get() = DEFAULT

		private val DEFAULT = AuthSettings(null, Country.Romania, false, null)
	}


	class Builder {
		private var appId: String? = null
		private var country: Country? = null
		private var debugMode: Boolean = false
		private var deeplinkScheme: String? = null

		fun setDebugMode(debugMode: Boolean): Builder {
			this.debugMode = debugMode
			return this
		}

		fun withAppId(appId: String): Builder {
			this.appId = appId
			return this
		}

		fun withCountry(country: Country): Builder {
			this.country = country
			return this
		}

		fun withCountryCode(countryCode: String): Builder {
			// Throws IllegalArgumentException for an unknown code, which leaves any previously set
			// country unchanged.
			country = Country.fromCountryCode(countryCode)
			return this
		}

		fun withDeeplinkScheme(deeplinkScheme: String): Builder {
			this.deeplinkScheme = deeplinkScheme
			return this
		}

		fun build(): AuthSettings {
			return AuthSettings(appId, country ?: Country.Romania, debugMode, deeplinkScheme)
		}
	}


	class KtxBuilder {
		private var appId: String? = null
		private var country: Country? = null
		private var debugMode: Boolean = false
		private var deeplinkScheme: String? = null

		fun debugMode(lambda: () -> Boolean) {
			// Each lambda is invoked once, right away, and only its result is stored; a later call
			// to the same setter overwrites it.
			this.debugMode = lambda()
		}

		fun appId(lambda: () -> String) {
			this.appId = lambda()
		}

		fun country(lambda: () -> Country) {
			this.country = lambda()
		}

		fun countryCode(lambda: () -> String) {
			this.country = Country.fromCountryCode(lambda())
		}

		fun deeplinkScheme(lambda: () -> String) {
			this.deeplinkScheme = lambda()
		}

		fun build(): AuthSettings {
			return AuthSettings(appId, country ?: Country.Romania, debugMode, deeplinkScheme)
		}
	}
}
