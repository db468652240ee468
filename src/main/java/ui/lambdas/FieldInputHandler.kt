/*
 * Turns a one-argument input event into a call of the two-argument callback, with arg choosing
 * which field key to send and which type p1 must have. Form branches pass a field key with either
 * its String text or a Boolean. Arg 16, 17 and every other arg pass a PointerInputChange with its
 * position change, then consume it.
 */
package ui.lambdas

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.myaccount.MyAccountFieldType

class FieldInputHandler(
    val arg: Int,
    val callback: (Any?, Any?) -> Unit
) : (Any?) -> Any? {
    /**
     * A p1 of the wrong type for its branch throws ClassCastException, and a null p1 fails in
     * every branch because none of the casts is nullable.
     */
    override fun invoke(p1: Any?): Any = when (arg) {
        0 -> callback.invoke(BusinessBillingFormModel.InputType.Address, p1 as String)
        // From 1 to 8, each odd arg sends an IndividualBillingFormModel field's String, and the
        // next even arg sends that same field's Boolean.
        1 -> callback.invoke(IndividualBillingFormModel.InputType.FirstName, p1 as String)
        2 -> callback.invoke(IndividualBillingFormModel.InputType.FirstName, p1 as Boolean)
        3 -> callback.invoke(IndividualBillingFormModel.InputType.LastName, p1 as String)
        4 -> callback.invoke(IndividualBillingFormModel.InputType.LastName, p1 as Boolean)
        5 -> callback.invoke(IndividualBillingFormModel.InputType.Address, p1 as String)
        6 -> callback.invoke(IndividualBillingFormModel.InputType.Address, p1 as Boolean)
        7 -> callback.invoke(IndividualBillingFormModel.InputType.PostalCode, p1 as String)
        8 -> callback.invoke(IndividualBillingFormModel.InputType.PostalCode, p1 as Boolean)
        // The MyAccountFieldType cases do not pair this way: FirstName's String is at 15, and
        // PhoneNumber has only a Boolean case, at 14.
        9 -> callback.invoke(MyAccountFieldType.FirstName, p1 as Boolean)
        10 -> callback.invoke(MyAccountFieldType.LastName, p1 as String)
        11 -> callback.invoke(MyAccountFieldType.LastName, p1 as Boolean)
        12 -> callback.invoke(MyAccountFieldType.Email, p1 as String)
        13 -> callback.invoke(MyAccountFieldType.Email, p1 as Boolean)
        14 -> callback.invoke(MyAccountFieldType.PhoneNumber, p1 as Boolean)
        15 -> callback.invoke(MyAccountFieldType.FirstName, p1 as String)
        16 -> {
            val pointerInputChange = p1 as PointerInputChange
            // A move from (10, 20) to (13, 25) gives Offset(3, 5) here; arg 17 passes 3 and the
            // else branch passes 5.
            val it = pointerInputChange.positionChange()
            callback.invoke(pointerInputChange, it)
            // Consuming after the callback means the callback sees the change before it is marked
            // consumed.
            pointerInputChange.consume()
        }
        17 -> {
            val pointerInputChange = p1 as PointerInputChange
            val it = pointerInputChange.positionChange().x
            callback.invoke(pointerInputChange, it)
            pointerInputChange.consume()
        }
        else -> {
            val pointerInputChange = p1 as PointerInputChange
            val it = pointerInputChange.positionChange().y
            callback.invoke(pointerInputChange, it)
            pointerInputChange.consume()
        }
    }
}
