/*
 * Holds a fixed sample RedirectToOohUiState. One locker template and one pudo template are each
 * expanded into several OohRedirectItem rows that cover the favorite, plain and error cases. Every
 * error row carries a checkbox with isCheckable set to false. The bottom sheet model is built with
 * null content and false.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.oohes.OohItemModel

object RedirectToOohPreviewData {
    /**
     * This getter has no backing field and returns the same stored instance on every read.
     */
    val default: RedirectToOohUiState get() = defaultState

    /**
     * defaultState is declared after default, but the getter reads it only when accessed, after
     * the object has finished initializing, so the order of declaration does not matter.
     */
    private val defaultState = RedirectToOohUiState(
        lockers = listOf(
            OohItemModel(
                id = 0,
                name = "Nume cysafen generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                isFavorite = false,
                type = OohTypeResponse.CYSAFEN,
            ),
        )
            .let {
                // Expands the single locker into four rows: a favorite copy, a plain row, a
                // not-eligible error row and a POS payment error row.
                listOf(
                    OohRedirectItem(it.first().copy(isFavorite = true), null, CheckboxModel.default()),
                    OohRedirectItem(it.first(), null, CheckboxModel.default()),
                    OohRedirectItem(
                        it.first(),
                        OohRedirectErrorType.REDIRECT_NOT_ELIGIBLE_ERROR,
                        CheckboxModel.default().copy(isCheckable = false)
                    ),
                    OohRedirectItem(
                        it.first(),
                        OohRedirectErrorType.POS_PAYMENT_ERROR,
                        CheckboxModel.default().copy(isCheckable = false)
                    )
                )
            },
        pudos = listOf(
            OohItemModel(
                id = 0,
                name = "Nume pudo generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                isFavorite = false,
                type = OohTypeResponse.PUDO,
            ),
        )
            .let {
                // Expands the single pudo into three rows. Unlike the lockers, there is no POS
                // payment error variant.
                listOf(
                    OohRedirectItem(it.first().copy(isFavorite = true), null, CheckboxModel.default()),
                    OohRedirectItem(it.first(), null, CheckboxModel.default()),
                    OohRedirectItem(
                        it.first(),
                        OohRedirectErrorType.REDIRECT_NOT_ELIGIBLE_ERROR,
                        CheckboxModel.default().copy(isCheckable = false)
                    )
                )
            },
        oohDetailsBottomSheetContentModel = OohDetailsBottomSheetContentModel(null, false)
    )
}
