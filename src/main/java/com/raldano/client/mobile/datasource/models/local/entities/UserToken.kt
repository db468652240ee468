/*
 * Room entity and Parcelable holding the session's access, refresh and id tokens together with an
 * absolute expiry time in seconds. The companion factories build it from three kinds of token
 * response. Each one turns the response's relative expiresIn into an absolute time by adding the
 * current clock reading, and isExpired later compares against that time. Every factory leaves id
 * at its default of 1.
 */
package com.raldano.client.mobile.datasource.models.local.entities

import android.os.Parcelable
import androidx.room.Entity
import com.okta.authfoundation.credential.Token
import com.raldano.client.mobile.datasource.models.apiresponses.MobileTokenExchangeResponse
import com.raldano.client.mobile.datasource.models.apiresponses.RefreshTokenResponse
import com.raldano.client.mobile.tools.systemNowSeconds
import kotlinx.parcelize.Parcelize

@Entity(tableName = UserToken.USER_TOKEN_TABLE_NAME)
@Parcelize
data class UserToken(
    val id: Long = 1,
    val token: String,
    val refreshToken: String,
    val idToken: String?,
    val expireAt: Long,
) : Parcelable {

    /**
     * Recomputed on every read. It becomes true once the current time reaches expireAt, so with
     * expireAt 1000 the token is already expired at second 1000.
     */
    val isExpired: Boolean
        inline get() = systemNowSeconds() >= expireAt

    companion object {
        const val USER_TOKEN_TABLE_NAME = "user_token"

        fun fromToken(tokens: Token) =
            UserToken(
                token = tokens.accessToken,
                refreshToken = tokens.refreshToken.toString(),
                idToken = tokens.idToken,
                expireAt = systemNowSeconds() + tokens.expiresIn
            )

        fun fromIdentityToken(tokens: RefreshTokenResponse) =
            UserToken(
                token = tokens.accessToken,
                refreshToken = tokens.refreshToken,
                idToken = tokens.idToken,
                expireAt = systemNowSeconds() + tokens.expiresIn
            )

        /**
         * Stores an empty idToken here, while the other two factories copy the response's id
         * token.
         */
        fun fromeMagToken(token: MobileTokenExchangeResponse): UserToken {
            return UserToken(
                token = token.accessToken,
                refreshToken = token.refreshToken,
                idToken = "",
                expireAt = systemNowSeconds() + token.expiresIn
            )
        }
    }
}
