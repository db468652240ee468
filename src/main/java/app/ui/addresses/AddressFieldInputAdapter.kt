/*
 * Adapts one-argument input callbacks from several forms to a shared two-argument callback. The
 * forms are address, contact, cash on delivery, individual billing and business billing. Each call
 * pairs the incoming value with a field type chosen by kind. String kinds forward the typed text,
 * and Boolean kinds forward a flag for the same field. The argument order is not the same for
 * every kind: cash on delivery kinds 12, 14 and 16 pass the value first and the input type second,
 * so the receiver must accept both orders. Every kind returns Unit except 17, which returns the
 * callback's result cast to Boolean.
 */
package app.ui.addresses

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.ui.addresses.details.model.AddressFieldType
import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel

/** Forwards a form input value to [callback] together with the field type selected by [kind]. */
class AddressFieldInputAdapter(private val kind: Int, private val callback: Function2<Any?, Any?, Any?>) :
    Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            // An argument of the wrong type for the kind throws ClassCastException.
            0 -> callback.invoke(AddressFieldType.BuildingDetails, arg as String)
            1 -> callback.invoke(AddressFieldType.BuildingDetails, arg as Boolean)
            2 -> callback.invoke(AddressFieldType.PostalCode, arg as String)
            3 -> callback.invoke(AddressFieldType.PostalCode, arg as Boolean)
            4 -> callback.invoke(AddressFieldType.AddressTag, arg as String)
            5 -> callback.invoke(AddressFieldType.AddressTag, arg as Boolean)
            6 -> callback.invoke(ContactFieldType.FirstName, arg as String)
            7 -> callback.invoke(ContactFieldType.FirstName, arg as Boolean)
            8 -> callback.invoke(ContactFieldType.LastName, arg as String)
            9 -> callback.invoke(ContactFieldType.LastName, arg as Boolean)
            // Phone number has only a Boolean kind here, with no text kind.
            10 -> callback.invoke(ContactFieldType.PhoneNumber, arg as Boolean)
            11 -> callback.invoke((CashOnDeliveryModel.InputType.Iban), arg as Boolean)
            12 -> callback.invoke(arg as String, (CashOnDeliveryModel.InputType.CNP))
            13 -> callback.invoke((CashOnDeliveryModel.InputType.CNP), arg as Boolean)
            14 -> callback.invoke(arg as String, (CashOnDeliveryModel.InputType.AmountCash))
            15 -> callback.invoke((CashOnDeliveryModel.InputType.AmountCash), arg as Boolean)
            // IBAN text is uppercased before it is forwarded, for example "ab12" becomes "AB12".
            16 -> callback.invoke((arg as String).uppercase(), CashOnDeliveryModel.InputType.Iban)
            // Splits an indexed value into its index and its value; the callback must return a
            // Boolean, or the cast throws.
            17 -> { val v = arg as IndexedValue<*>; return callback.invoke(v.index, v.value) as Boolean }
            18 -> callback.invoke((IndividualBillingFormModel.InputType.LastName), arg as String)
            19 -> callback.invoke((IndividualBillingFormModel.InputType.LastName), arg as Boolean)
            20 -> callback.invoke(IndividualBillingFormModel.InputType.Address, arg as String)
            21 -> callback.invoke(BusinessBillingFormModel.InputType.Address, arg as String)
            22 -> callback.invoke(BusinessBillingFormModel.InputType.Address, arg as Boolean)
            23 -> callback.invoke(BusinessBillingFormModel.InputType.CUI, arg as String)
            24 -> callback.invoke(BusinessBillingFormModel.InputType.Name, arg as String)
            25 -> callback.invoke(BusinessBillingFormModel.InputType.Name, arg as Boolean)
            26 -> callback.invoke(BusinessBillingFormModel.InputType.NoReg, arg as String)
            27 -> callback.invoke(BusinessBillingFormModel.InputType.NoReg, arg as Boolean)
            28 -> callback.invoke(BusinessBillingFormModel.InputType.CUI, arg as String)
            else -> callback.invoke(IndividualBillingFormModel.InputType.FirstName, arg as String)
        }
        return Unit
    }
}
