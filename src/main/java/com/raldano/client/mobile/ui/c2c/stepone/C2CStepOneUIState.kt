/*
 * Describes the immutable screen state for the first step of the C2C form: the option lists for
 * drop-off location, delivery method and package category, the bottom container, the extra-service
 * models, and the flags that control the dialogs. As a data class it can be updated through copy,
 * and two states are equal when all their properties are equal.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategoryModel

/**
 * Only the two dialog flags have defaults, both false; the two edit models are nullable and have
 * no default.
 */
data class C2CStepOneUIState(
    val dropOffLocationModels: List<DropOffLocationModel>,
    val deliveryMethodModels: List<DeliveryMethodModel>,
    val packageCategoryModels: List<PackageCategoryModel>,
    val bottomContainerModel: C2CFormBottomContainerModel,
    val showUnavailableMethodAlertDialog: Boolean,
    val cashOnDeliveryModel: CashOnDeliveryModel,
    val checkPackageOnDeliveryModel: CheckPackageOnDeliveryModel,
    val parcelInsuranceModel: ParcelInsuranceModel,
    val parcelInsuranceEditModel: ParcelInsuranceEditModel?,
    val cashOnDeliveryEditModel: CashOnDeliveryEditModel?,
    val showParcelInsuranceDialog: Boolean = false,
    val showCashOnDeliveryDialog: Boolean = false,
) {

    /**
     * The companion gives callers a starting state without passing every property.
     */
    companion object {
        /**
         * Builds a new empty state on each call: all three lists are empty, the unavailable-method
         * alert is off, every flag and toggle is false, the two bottom amounts are 0.0, and both
         * edit models are null.
         */
        fun default(): C2CStepOneUIState = C2CStepOneUIState(
            dropOffLocationModels = emptyList(),
            deliveryMethodModels = emptyList(),
            packageCategoryModels = emptyList(),
            showUnavailableMethodAlertDialog = false,
            // The last two constructor parameters keep their default values.
            bottomContainerModel = C2CFormBottomContainerModel(0.0, 0.0, false, null),
            cashOnDeliveryModel = CashOnDeliveryModel.default(),
            checkPackageOnDeliveryModel = CheckPackageOnDeliveryModel(
                false,
                ToggleButtonModel(
                    false,
                    false
                ),
                null
            ),
            parcelInsuranceModel = ParcelInsuranceModel.default(),
            parcelInsuranceEditModel = null,
            cashOnDeliveryEditModel = null
        )
    }

}
