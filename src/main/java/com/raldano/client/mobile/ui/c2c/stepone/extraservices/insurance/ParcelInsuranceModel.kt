/*
 * Holds a parcel's saved insurance choice and turns it into the state used to edit it. The
 * companion builds the starting state: insurance available, the toggle unselected but clickable,
 * and nothing saved. mapToEditModel reads the two saved values back into a
 * ParcelInsuranceEditModel.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance

import com.raldano.client.mobile.tools.truncateToTwoDecimalsAsString
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel

import java.util.Locale

data class ParcelInsuranceModel(
    val isAvailable: Boolean,
    val insuranceToggleButtonModel: ToggleButtonModel,
    val savedInsuredAmount: Double?,
    val savedInsuranceServiceCost: Double?,
) {

    companion object {
        fun default() =
            ParcelInsuranceModel(
                isAvailable = true,
                insuranceToggleButtonModel = ToggleButtonModel(
                    isSelected = false,
                    isClickable = true
                ),
                savedInsuredAmount = null,
                savedInsuranceServiceCost = null
            )
    }

    /**
     * A saved amount is formatted for the given locale by truncateToTwoDecimalsAsString; with no
     * amount the input is empty. Insurance counts as saved only when an amount exists, even if a
     * cost is stored.
     */
    fun mapToEditModel(locale: Locale) = ParcelInsuranceEditModel(
        insuredAmountInputFieldModel = BasicInputFieldModel(
            input = savedInsuredAmount?.truncateToTwoDecimalsAsString(locale).orEmpty(),
            "",
            isEnabled = true,
            null
        ),
        insuranceServiceCost = savedInsuranceServiceCost,
        insuranceServiceCostLoading = false,
        hasInsuranceBeenSaved = savedInsuredAmount != null
    )

}
