/*
 * Sets up the first step's initial state from the predefined delivery type. It logs an analytic
 * event for that type and builds the Cysafen and Home drop-off options, with at most one of them
 * selected. It then loads the delivery methods for both services and takes package categories from
 * the first selected method. Everything goes into one state reduce. The campaign is requested only
 * after that reduce.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.tools.getDropOffType
import com.raldano.client.mobile.tools.toLogisticServiceType
import org.orbitmvi.orbit.syntax.Syntax

internal class InitStepAction(
    private val model: C2CStepOneViewModel,
) {
    suspend operator fun invoke(context: Syntax<C2CStepOneUIState, Any>) {

        val predefinedDeliveryType = model.getPredefinedDeliveryType()

        model.logStepAnalyticEvent(
            context = context,
            deliveryTypeId = predefinedDeliveryType,
        )

        val cysafenDropOffModel = model.getDefaultDropOffModel(
            dropOffLocationType = DropOffLocationType.Cysafen,
            c2cAwbServices = model.c2cAwbServices,
        ).let {
            // Cysafen starts selected only when it is selectable and the predefined delivery type
            // maps to the Cysafen drop-off.
            it.copy(
                isSelected = it.isSelectable && predefinedDeliveryType.toLogisticServiceType()
                    .getDropOffType() == DropOffLocationType.Cysafen,
            )
        }

        val homeDropOffModel = model.getDefaultDropOffModel(
            dropOffLocationType = DropOffLocationType.Home,
            c2cAwbServices = model.c2cAwbServices,
        ).let {
            // Home takes the selection whenever Cysafen did not, so at most one option is
            // selected; neither is selected if Home is also not selectable.
            it.copy(isSelected = !cysafenDropOffModel.isSelected && it.isSelectable)
        }

        val dropOffOptions = listOf(
            cysafenDropOffModel,
            homeDropOffModel,
        )

        val cysafenDeliveryMethods = model.getDeliveryMethodsOfService(
            DropOffLocationType.Cysafen,
            predefinedDeliveryType,
        )
        val homeDeliveryMethods = model.getDeliveryMethodsOfService(
            DropOffLocationType.Home,
            predefinedDeliveryType,
        )

        // first selected delivery method, cysafen methods before home methods
        val currentDeliveryMethod = cysafenDeliveryMethods.firstOrNull { it.isSelected }
            ?: homeDeliveryMethods.firstOrNull { it.isSelected }

        // If no method is selected, or the selected one has no type, the categories fall back to
        // an empty list.
        val packageCategories = currentDeliveryMethod?.type?.let {
            model.getPackageCategoriesOfDeliveryService(
                deliveryType = it,
            )
        } ?: emptyList()

        // The listed methods follow the selected drop-off. When neither drop-off is selected, the
        // Home methods are used. The chosen method above can still come from the Home list while
        // Cysafen is selected.
        val currentDeliveryMethods = if (cysafenDropOffModel.isSelected) {
            cysafenDeliveryMethods
        } else {
            homeDeliveryMethods
        }

        // reduce state
        context.reduce {

            state.copy(
                deliveryOption = currentDeliveryMethod,
                dropOffOptions = dropOffOptions,
                deliveryMethods = currentDeliveryMethods,
                packageCategories = packageCategories,
            )
        }

        // The campaign type comes from the selected entry of the listed methods, not from
        // currentDeliveryMethod. It is null when the list has no selection.
        model.getCampaign(
            context = context,
            deliveryType = currentDeliveryMethods.firstOrNull { it.isSelected }?.type,
        )
    }
}
