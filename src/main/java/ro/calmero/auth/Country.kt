/*
 * Maps supported countries to their hosts; fromCountryCode matches codes case-insensitively, so
 * "RO" gives Romania, and throws otherwise.
 */
package ro.calmero.auth

/**
 * Defines the country used for authentication.
 */
enum class Country(val url: String) {

	Romania("auth.market-ro.example"),
	Hungary("auth.market-hu.example"),
	Bulgaria("auth.market-bg.example");

	companion object {
		fun fromCountryCode(countryCode: String): Country {
			return when (countryCode.lowercase()) {
				"ro" -> Romania
				"hu" -> Hungary
				"bg" -> Bulgaria
				else -> throw IllegalArgumentException("Unkown country code. Must be one of {RO, HU, BG}")
			}
		}
	}
}
