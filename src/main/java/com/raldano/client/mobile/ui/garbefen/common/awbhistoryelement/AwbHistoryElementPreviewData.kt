/*
 * Fixed sample history steps for previews, covering each combination of top position and
 * connecting line that the element distinguishes. Each status gets a non-blank statusStateName, so
 * the preview shows that text instead of falling back to the state mapper. Every date is the
 * current time, read once when the object is first initialized. All samples share the same
 * location, so the date line always reads as date, comma, location.
 */
package com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import java.util.Calendar

// Preview
internal object AwbHistoryElementPreviewData {
    /**
     * Top step with no line below, as in a one-step history; it is drawn as the in-progress dot
     * only if its state is not final.
     */
    val firstElementWithoutLine = HistoryStepModel(
        location = "Bucharest",
        status = AwbStatusDetailsModel(
            AwbStatus.ORDER_OF_PARCELS_PLACED,
            AwbStatusDetailsModel.Extras(
                false,
                AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
            ),
            DeliveryLocation.Cysafen,
            Calendar.getInstance().time,
            statusStateName = "Expedierea a fost creata"
        ),
        isTop = true,
        hasVerticalLine = false
    )

    /**
     * Top step with a line continuing down to older steps.
     */
    val firstElement = HistoryStepModel(
        location = "Bucharest",
        status = AwbStatusDetailsModel(
            AwbStatus.LOADED_IN_OOH,
            AwbStatusDetailsModel.Extras(
                false,
                AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
            ),
            DeliveryLocation.Cysafen,
            Calendar.getInstance().time,
            statusStateName = "Coletul a fost incarcat in cysafen"
        ),
        isTop = true,
        hasVerticalLine = true
    )

    /**
     * Last step: not top, so it shows a check mark, and it has no line below.
     */
    val bottomElement = HistoryStepModel(
        location = "Bucharest",
        status = AwbStatusDetailsModel(
            AwbStatus.IN_COURIER_WAREHOUSE,
            AwbStatusDetailsModel.Extras(
                false,
                AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
            ),
            DeliveryLocation.Cysafen,
            Calendar.getInstance().time,
            statusStateName = "Coletul se afla in depozitul local"
        ),
        isTop = false,
        hasVerticalLine = false
    )

    /**
     * Middle step: not top, so it shows a check mark, with a grey line down to the next step.
     */
    val middleElement = HistoryStepModel(
        location = "Bucharest",
        status = AwbStatusDetailsModel(
            AwbStatus.IN_COURIER_WAREHOUSE,
            AwbStatusDetailsModel.Extras(
                false,
                AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
            ),
            DeliveryLocation.Cysafen,
            Calendar.getInstance().time,
            statusStateName = "Coletul se afla in depozitul local"
        ),
        isTop = false,
        hasVerticalLine = true
    )
}
