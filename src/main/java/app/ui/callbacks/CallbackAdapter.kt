/*
 * Adapts one stored callback to many call sites through a single Function1. The constructor fixes
 * inputKind, which picks one branch of invoke. Each branch casts its argument to the expected
 * type, may convert it, and then passes it to the callback. Most branches return Unit; branches
 * 26, 25, 24 and 13 return a computed value instead. A wrong argument type throws
 * ClassCastException, and in branches that use !! a null callback throws before anything is
 * delivered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.InspectorInfo
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.notifySearchTextChanged
import com.raldano.client.mobile.ui.c2c.root.NavC2CRoot
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourSideEffect
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.history.data.HistoryTab
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/**
 * inputKind stays fixed for the object's lifetime. A null callback only works in branches 28, 27
 * and 26, and in branches 2 and 1, which never call it.
 */
class CallbackAdapter(
    val inputKind: Int,
    val callback: ((Any?) -> Any?)?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        // Any inputKind without its own branch, such as 0 or 99, falls through to else and is
        // handled as a String.
        return when (inputKind) {
            28 -> {
                // The cast runs even when callback is null, so a non-String argument still throws
                // here. The callback's return value is dropped.
                p1 as String
                callback?.invoke(p1)
                Unit
            }

            27 -> {
                p1 as List<*>
                callback?.invoke(p1)
                Unit
            }

            26 -> {
                // Keeps the copied exception only when its message matches the original's
                val throwable = p1 as Throwable
                // Any failure is caught and turned into null, including a null callback or a
                // callback that does not return a Throwable.
                try {
                    val newThrowable = callback!!(throwable) as Throwable
                    // Worked example: if the original message is "x", a copy whose message is "x"
                    // is kept. A copy whose message is "java.lang.IllegalStateException: x",
                    // matching the original's toString, is also kept. Any other message gives
                    // null.
                    if (newThrowable.message != throwable.message && newThrowable.message != throwable.toString()) null
                    else newThrowable
                } catch (ignored: Throwable) {
                    null
                }
            }

            25 -> {
                notifySearchTextChanged(p1 as String, callback!!)
            }

            // The callback must return a Duration. Its millisecond value becomes this call's
            // result.
            24 -> {
                (callback!!(p1) as Duration).toDelayMillis()
            }

            23 -> {
                p1 as SQLiteStatement
                // The callback receives the value returned by androidx.room.f, not the statement
                // itself.
                callback!!(androidx.room.f(p1))
                Unit
            }

            22 -> {
                p1 as HistoryTypeItemModel
                callback!!(p1.historySubtype)
                Unit
            }

            21 -> {
                p1 as Int
                // The callback receives the HistoryTab looked up from the Int, not the raw number.
                callback!!(HistoryTab.getByOrdinal(p1))
                Unit
            }

            20 -> {
                p1 as ApiTaskResult<*>
                // Only a SUCCESS status with a non-null result reaches the callback. Any other
                // outcome returns Unit without calling it.
                if (p1.status.statusCode == CommonStatusCodes.SUCCESS) {
                    p1.result?.let { paymentData ->
                        callback!!(paymentData as PaymentData)
                    }
                }
                Unit
            }

            19 -> {
                p1 as String
                callback!!(NavC2CRoot.ToBrowserScreen(p1))
                Unit
            }

            18 -> {
                p1 as String
                // Branches 18 and 17 behave the same: each wraps the String in ToPayment.
                callback!!(NavC2CRoot.ToPayment(p1))
                Unit
            }

            17 -> {
                p1 as String
                callback!!(NavC2CRoot.ToPayment(p1))
                Unit
            }

            16 -> {
                //C2C ToVoucherFragment
                p1 as C2CStepFourSideEffect.Navigation.ToVoucherFragment
                // p1 is only type-checked. The callback always receives the same ToVoucherFragment
                // value, whatever p1 holds.
                callback!!(NavC2CRoot.ToVoucherFragment)
                Unit
            }

            15 -> {
                //C2C ToBillingData
                p1 as Boolean
                callback!!(NavC2CRoot.ToBillingData(p1))
                Unit
            }

            14 -> {
                //C2C ToAddressDetails
                p1 as ToAddressNavIntention
                callback!!(NavC2CRoot.ToAddressDetails(p1))
                Unit
            }

            13 -> {
                // Notifies the callback and passes the value through
                callback!!(p1)
                // The callback's own result is ignored, and the argument is returned unchanged.
                p1
            }

            12 -> {
                // In branches 12 to 3 the cast only checks the type. The callback receives p1
                // itself.
                p1 as Boolean
                callback!!(p1)
                Unit
            }

            11 -> {
                p1 as String
                callback!!(p1)
                Unit
            }

            10 -> {
                p1 as String
                callback!!(p1)
                Unit
            }

            9 -> {
                p1 as AddressItemModel
                callback!!(p1)
                Unit
            }

            8 -> {
                p1 as String
                callback!!(p1)
                Unit
            }

            7 -> {
                //on focus changed callback
                p1 as FocusState
                // The callback receives only the Boolean isFocused, not the FocusState.
                callback!!(p1.isFocused)
                Unit
            }

            6 -> {
                p1 as LatLng
                callback!!(p1)
                Unit
            }

            5 -> {
                p1 as OohItemWithDistance
                callback!!(p1)
                Unit
            }

            4 -> {
                p1 as String
                callback!!(p1)
                Unit
            }

            3 -> {
                p1 as PaymentData
                callback!!(p1)
                Unit
            }

            2 -> {
                p1 as InspectorInfo
                // The callback is never invoked here. It is stored under the key "offset" for the
                // inspector, just as in branch 1, which only uses a different name.
                p1.name = "absoluteOffset"
                p1.properties["offset"] = callback
                Unit
            }

            1 -> {
                p1 as InspectorInfo
                p1.name = "offset"
                p1.properties["offset"] = callback
                Unit
            }

            else -> {
                p1 as String
                callback!!(p1)
                Unit
            }
        }
    }
}
