/*
 * Declares loading the extension terms list, with the result wrapped in a Resource that signals
 * success or error.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm

interface CysafenTermExtensionRepository {
    suspend fun getExtensionTerms(): Resource<List<ExtensionTerm>>
}
