/*
 * Adapts a one-argument change listener to a two-argument callback by pairing each incoming value
 * with a form-field input type that [selector] fixes at construction. Most fields appear twice:
 * one selector casts the value to String and forwards edited text, another casts it to Boolean and
 * forwards a flag for the same field. Selector 23 instead unpacks an animation scope into its
 * current value and velocity. The caller must pass a value whose runtime type matches the cast for
 * its selector, or a ClassCastException is thrown.
 */
package app.billing2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel

/**
 * Adapter that passes a fixed input type together with the changed value to the callback.
 * [selector] picks the model's input type and whether the value is text or a boolean;
 * selector 23 forwards an animation's value and velocity instead.
 */
class FormInputAdapter(
    @JvmField val selector: Int,
    @JvmField val callback: (Any?, Any?) -> Any?
) : (Any?) -> Unit {

    /**
     * The callback's return value is discarded, which lets this adapter fill a Unit-returning
     * listener slot; any selector outside 0..28 reaches the else branch, so for example 40 is
     * treated as NoReg with a Boolean cast.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> callback(IndividualBillingFormModel.InputType.FirstName, value as Boolean)
            1 -> callback(BusinessBillingFormModel.InputType.Address, value as String)
            2 -> callback(BusinessBillingFormModel.InputType.Address, value as Boolean)
            3 -> callback(IndividualBillingFormModel.InputType.PostalCode, value as String)
            4 -> callback(IndividualBillingFormModel.InputType.Address, value as Boolean)
            5 -> callback(IndividualBillingFormModel.InputType.PostalCode, value as Boolean)
            6 -> callback(BusinessBillingFormModel.InputType.Name, value as String)
            7 -> callback(BusinessBillingFormModel.InputType.Name, value as Boolean)
            8 -> callback(IndividualBillingFormModel.InputType.Address, value as String)
            9 -> callback(IndividualBillingFormModel.InputType.Address, value as Boolean)
            10 -> callback(IndividualBillingFormModel.InputType.LastName, value as String)
            11 -> callback(IndividualBillingFormModel.InputType.LastName, value as Boolean)
            12 -> callback(BusinessBillingFormModel.InputType.NoReg, value as String)
            13 -> callback(BusinessBillingFormModel.InputType.NoReg, value as Boolean)
            14 -> callback(IndividualBillingFormModel.InputType.FirstName, value as String)
            15 -> callback(IndividualBillingFormModel.InputType.FirstName, value as Boolean)
            // Selectors 16 through 22 tag recipient address fields, and BuildingDetails has only
            // the String branch at 22.
            16 -> callback(RecipientAddressModel.InputType.Street, value as String)
            17 -> callback(RecipientAddressModel.InputType.Street, value as Boolean)
            18 -> callback(RecipientAddressModel.InputType.StreetNumber, value as String)
            19 -> callback(RecipientAddressModel.InputType.StreetNumber, value as Boolean)
            20 -> callback(RecipientAddressModel.InputType.PostalCode, value as String)
            21 -> callback(RecipientAddressModel.InputType.PostalCode, value as Boolean)
            22 -> callback(RecipientAddressModel.InputType.BuildingDetails, value as String)
            // The animated value goes first and the velocity second; casting the velocity to
            // AnimationVector1D means only single-dimension animations reach the callback, while a
            // multi-dimension vector throws.
            23 -> {
                val scope = value as AnimationScope<*, *>
                callback(scope.value, (scope.velocityVector as AnimationVector1D).value)
            }
            24 -> callback(BusinessBillingFormModel.InputType.Address, value as Boolean)
            25 -> callback(BusinessBillingFormModel.InputType.CUI, value as String)
            26 -> callback(BusinessBillingFormModel.InputType.Name, value as String)
            27 -> callback(BusinessBillingFormModel.InputType.Name, value as Boolean)
            28 -> callback(BusinessBillingFormModel.InputType.NoReg, value as String)
            else -> callback(BusinessBillingFormModel.InputType.NoReg, value as Boolean)
        }
    }
}
