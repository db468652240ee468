package com.raldano.client.mobile.datasource.services.accountjwtparser

import com.nimbusds.jwt.JWTParser
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.tools.AccountJwtParser
import com.raldano.client.mobile.tools.Constants
import javax.inject.Inject

/**
 * The token is only decoded here, not verified: the backend checks it on every call. A token that
 * can't be parsed gives the blank account.
 */
class AccountJwtParserServiceImpl @Inject constructor() : AccountJwtParserService {
    override fun parseAccountInfo(token: String): AccountInfo {
        val claims = runCatching { JWTParser.parse(token).jwtClaimsSet }.getOrNull() ?: return AccountInfo.default()
        fun claim(name: String) = runCatching { claims.getStringClaim(name) }.getOrNull()
        val amr = runCatching { claims.getStringListClaim(AccountJwtParser.ARG_AMR_KEY) }.getOrNull().orEmpty()
        return AccountInfo(
            email = claim(AccountJwtParser.ARG_EMAIL_KEY).orEmpty(),
            firstName = claim(AccountJwtParser.ARG_GIVEN_NAME_KEY),
            lastName = claim(AccountJwtParser.ARG_FAMILY_NAME_KEY),
            phoneNumber = claim("phone_number").orEmpty(),
            // Accounts signed in through a partner identity provider are external.
            external = Constants.IdentityServer.AUTH_METHOD_REFERENCE_EXTERNAL in amr,
            idp = claim(AccountJwtParser.ARG_IDP_KEY).orEmpty(),
            userId = claims.subject.orEmpty()
        )
    }
}
