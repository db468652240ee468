/*
 * Pairs a string resource id for a locker extension status with an info element model.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model

import androidx.annotation.StringRes
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

data class LockerExtensionModel(
    @StringRes val lockerExtensionStatusResId: Int,
    val infoElementModel: InfoElementModel
) {
    companion object {

        /**
         * Zero is never a valid Android resource id, so the default carries no status text.
         */
        fun default() =
            LockerExtensionModel(
                lockerExtensionStatusResId = 0,
                infoElementModel = InfoElementModel.default()
            )
    }
}
