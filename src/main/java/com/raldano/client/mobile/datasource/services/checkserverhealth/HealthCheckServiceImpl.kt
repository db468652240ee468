/*
 * Passes the remote health-check call and an identity mapping to handleRequest, and returns the
 * Resource that handleRequest builds.
 */
package com.raldano.client.mobile.datasource.services.checkserverhealth

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.services.remote.HealthCheckApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class HealthCheckServiceImpl @Inject constructor(
    private val healthCheckApiService: HealthCheckApiService
    ): HealthCheckService {

    /**
     * The first lambda only makes the API call. The second returns its argument unchanged, so no
     * mapping is applied.
     */
    override suspend fun checkHealth(): Resource<String> = handleRequest(
        { healthCheckApiService.checkHealth() },
        { it }
    )


}
