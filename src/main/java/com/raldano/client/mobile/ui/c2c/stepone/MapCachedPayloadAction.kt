/*
 * Rebuilds step-one state from a cached payload. Drop-offs, delivery methods and package
 * categories are marked selected by matching the cached values. The extra-service sections are
 * remapped by the view model. All of it, together with the payload, is written in one reduce.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import org.orbitmvi.orbit.syntax.Syntax

class MapCachedPayloadAction(
    private val payload: C2CPayload,
    private val model: C2CStepOneViewModel,
) {
    suspend operator fun invoke(context: Syntax<C2CStepOneUIState, Any>) {

        val stepOnePayload = payload.stepOne

        // Unlike the initial setup, selection here follows the cached type alone and ignores
        // isSelectable.
        val cysafenDropOff = model.getDefaultDropOffModel(
            dropOffLocationType = DropOffLocationType.Cysafen,
            c2cAwbServices = model.c2cAwbServices,
        ).copy(isSelected = stepOnePayload.dropOffLocationType == DropOffLocationType.Cysafen)

        // If the cached type is neither Cysafen nor Home, both options stay unselected.
        val homeDropOff = model.getDefaultDropOffModel(
            dropOffLocationType = DropOffLocationType.Home,
            c2cAwbServices = model.c2cAwbServices,
        ).copy(isSelected = stepOnePayload.dropOffLocationType == DropOffLocationType.Home)

        val dropOffSelectionModels = listOf(cysafenDropOff, homeDropOff)

        // Only the methods of the cached drop-off type are listed. A method is selected by type
        // equality, so if no method matches the cached type, none is selected.
        val deliveryMethods = (
                model.getDeliveryMethods(
                    dropOffLocationType = stepOnePayload.dropOffLocationType,
                    null,
                ).map {
                    it.copy(isSelected = it.type == stepOnePayload.deliveryMethodType)
                })

        // Categories are loaded for the cached delivery method type. A category is selected when
        // its package details id equals the cached one.
        val packageCategories = model.getPackageCategoriesOfDeliveryService(stepOnePayload.deliveryMethodType)
            .map {
                it.copy(isSelected = it.packageDetails.id == stepOnePayload.packageDetails.id)
            }

        val cashOnDelivery = model.mapCashOnDeliveryCachedData(stepOnePayload)

        val checkPackageOnDelivery = model.mapCheckPackageOnDeliveryCachedData(stepOnePayload)

        val insuranceOnDelivery = model.mapParcelInsuranceCachedData(stepOnePayload)

        // Writing everything in one reduce means observers never see the payload without its
        // matching selections.
        context.reduce {
            state.copy(
                c2cPayload = payload,
                dropOffOptions = dropOffSelectionModels,
                deliveryMethods = deliveryMethods,
                packageCategories = packageCategories,
                cashOnDelivery = cashOnDelivery,
                checkPackageOnDelivery = checkPackageOnDelivery,
                insuranceOnDelivery = insuranceOnDelivery,
            )
        }
    }
}
