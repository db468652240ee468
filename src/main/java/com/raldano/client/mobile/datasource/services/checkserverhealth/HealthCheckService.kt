/*
 * Declares one suspending server health check that returns a Resource of String.
 */
package com.raldano.client.mobile.datasource.services.checkserverhealth

import com.raldano.client.mobile.datasource.Resource

interface HealthCheckService {

    suspend fun checkHealth(): Resource<String>

}
