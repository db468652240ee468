/*
 * Accepts a host only if it equals an allowed domain or is a subdomain of one; a null host is
 * rejected.
 */
package com.raldano.client.mobile.datasource.services.hostverificationservice

import javax.inject.Inject

class HostVerificationServiceImpl @Inject constructor(): HostVerificationService {

    private val hosts = "sameday.ro, payu.ro, facebook.com, instagram.com, play.google.com".split(",").map { hosts -> hosts.trim() } as ArrayList<String>

    override fun verify(host: String?): Boolean {
        host ?: return false
        hosts.forEach { allowedHost ->
            // Matches the allowed host itself or any of its subdomains
            val hostRegex = "^(\\w+(\\.\\w+)*\\.)?" + allowedHost.replace(".", "\\.") + "$"
            // Example: with payu.ro, m.payu.ro matches but evilpayu.ro does not, because any
            // prefix must end with a dot.
            if (hostRegex.toRegex().matches(host)) {
                return true
            }
        }
        return false
    }

}
