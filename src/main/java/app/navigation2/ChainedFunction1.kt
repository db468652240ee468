/*
 * Joins two callbacks behind one untyped function. Index 0 reads the value as an AppException: a
 * NullCacheException goes to the first callback as a restart destination, and any other error goes
 * to the second. Any other index passes the value to both callbacks, first one and then the other.
 */
package app.navigation2

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.c2c.root.NavC2CRoot

class ChainedFunction1(private val callIndex: Int, private val first: (Any?)-> Any?, private val second: (Any?)-> Any?): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callIndex) {
            0 -> {
                val error = value as AppException
                // A missing cache restarts the C2C flow instead of reporting the error
                if (error is AppException.NullCacheException) {
                    first.invoke(NavC2CRoot.ToRestartC2CScreen)
                } else {
                    second.invoke(error)
                }
            }
            else -> {
                first.invoke(value)
                second.invoke(value)
            }
        }
    }
}
