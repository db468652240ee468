/*
 * Toggles the tapped address tag button and clears the other two, so at most one of home, office
 * and other is selected afterwards. The three button models are read from state, rebuilt locally,
 * then written back together in a single reduce.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.addressTypeClick(tags: AddressTags) {
    var homeTagRef = state.homeTagBtnModel
    var officeTagRef = state.officeTagBtnModel
    var otherTagRef = state.otherTagBtnModel

    // Tapping a tag that is already selected deselects it and leaves none selected; for example,
    // HOME selected then HOME tapped gives all three false.
    when (tags) {
        AddressTags.HOME -> {
            homeTagRef = homeTagRef.copy(isSelected = !homeTagRef.isSelected)
            officeTagRef = officeTagRef.copy(isSelected = false)
            otherTagRef = otherTagRef.copy(isSelected = false)

        }

        AddressTags.OFFICE -> {
            homeTagRef = homeTagRef.copy(isSelected = false)
            officeTagRef = officeTagRef.copy(isSelected = !officeTagRef.isSelected)
            otherTagRef = otherTagRef.copy(isSelected = false)
        }

        AddressTags.OTHER -> {
            homeTagRef = homeTagRef.copy(isSelected = false)
            officeTagRef = officeTagRef.copy(isSelected = false)
            otherTagRef = otherTagRef.copy(isSelected = !otherTagRef.isSelected)
        }
    }

    reduce {
        state.copy(
            homeTagBtnModel = homeTagRef,
            officeTagBtnModel = officeTagRef,
            otherTagBtnModel = otherTagRef
        )
    }
}
