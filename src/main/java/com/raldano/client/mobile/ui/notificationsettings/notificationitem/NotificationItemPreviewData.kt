/*
 * Supplies one fixed, filled-in NotificationItemModel, collapsed with a default toggle, for
 * previewing the item without live data.
 */
package com.raldano.client.mobile.ui.notificationsettings.notificationitem

import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel

object NotificationItemPreviewData {

    /**
     * Built once when the object is first accessed, so every reader shares this instance.
     */
    val data: NotificationItemModel = NotificationItemModel(
        notificationCategoryId = 1,
        title = "Notificări privind livrarea",
        message = "Ramai la curent cu parcursul coletelor tale, ca sa fii mereu in controlul comenzilor tale.",
        isExpanded = false,
        toggleButtonModel = ToggleButtonModel()
    )
}
