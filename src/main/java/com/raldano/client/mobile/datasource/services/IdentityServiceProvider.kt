package com.raldano.client.mobile.datasource.services

import com.raldano.client.mobile.datasource.services.identity.IdentityService

/**
 * Helper interface to get [IdentityService] in app.
 */
interface IdentityServiceProvider {

    /**
     * Gives app code one property through which to reach the IdentityService.
     */
    val identityService: IdentityService
}
