package sameday.data.token

import androidx.sqlite.SQLiteConnection
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao_Impl
import com.raldano.client.mobile.datasource.models.local.entities.UserToken

// mode 0 only inserts the token; any other mode inserts it and returns the new row id.
class UserTokenInsertAction(
    private val dao: UserTokenDao_Impl,
    private val token: UserToken,
    private val mode: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(_connection: SQLiteConnection): Any {
        when (this.mode) {
            0 -> {
                this.dao.__insertAdapterOfUserToken.insert(_connection, this.token)
                // Unit keeps the result an Any when no id is wanted.
                return Unit
            }
        }
        // Reached for every mode except 0; the row id comes back boxed as Any.
        return this.dao.__insertAdapterOfUserToken.insertAndReturnId(_connection, this.token)
    }
}
