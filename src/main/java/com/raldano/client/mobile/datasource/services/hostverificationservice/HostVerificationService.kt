/*
 * Contract for deciding whether a given host name is allowed.
 */
package com.raldano.client.mobile.datasource.services.hostverificationservice

interface HostVerificationService {
    fun verify(host: String?): Boolean
}
