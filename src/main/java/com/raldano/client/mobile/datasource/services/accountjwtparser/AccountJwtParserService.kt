package com.raldano.client.mobile.datasource.services.accountjwtparser

import com.raldano.client.mobile.datasource.models.local.AccountInfo

/**
 * Reads the account details from the claims of the signed-in user's access token.
 */
interface AccountJwtParserService {
    fun parseAccountInfo(token: String): AccountInfo
}
