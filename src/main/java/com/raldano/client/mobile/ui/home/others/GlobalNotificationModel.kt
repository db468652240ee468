/*
 * Turns a nullable global notification API response into a UI model with a title, a description
 * and an info element. When there is no response, it falls back to default(), which has empty text
 * and a default info element.
 */
package com.raldano.client.mobile.ui.home.others

import com.raldano.client.mobile.datasource.models.apiresponses.GlobalNotificationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.Severity
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType

data class GlobalNotificationModel(
    val title: String,
    val description: String,
    val infoElementModel: InfoElementModel
) {

    companion object {
        fun default() = GlobalNotificationModel(
            title = "",
            description = "",
            infoElementModel = InfoElementModel.default()
        )

        /**
         * A null title or content becomes an empty string, so callers never receive null text even
         * when the response itself is present.
         */
        fun fromResponse(globalNotificationResponse: GlobalNotificationResponse?): GlobalNotificationModel {
            if (globalNotificationResponse == null)
                return default()

            return GlobalNotificationModel(
                title = globalNotificationResponse.title ?: "",
                description = globalNotificationResponse.content ?: "",
                infoElementModel = InfoElementModel(
                    when(globalNotificationResponse.severity) {
                        // The severity picks the info element style: INFO maps to NEUTRAL, WARNING
                        // to ALERT and ERROR to ERROR. The second constructor argument is always
                        // true here.
                        Severity.INFO -> InfoElementType.NEUTRAL
                        Severity.WARNING -> InfoElementType.ALERT
                        Severity.ERROR -> InfoElementType.ERROR
                    },
                    true
                )
            )
        }
    }
}
