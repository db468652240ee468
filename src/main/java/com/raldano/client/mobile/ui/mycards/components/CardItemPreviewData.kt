/*
 * Fixed sample models cover each rendering branch of CardItem: both schemes, no scheme and
 * therefore no logo, and an expired card that is dimmed and labelled. All of them share cardId 1.
 */
package com.raldano.client.mobile.ui.mycards.components

import com.raldano.client.mobile.datasource.models.apiresponses.CardType

object CardItemPreviewData {
    val validVisaCard = CardItemModel(1, "1234", "Expira in Martie 2025", isExpired = false, cardType = CardType.VISA)
    val validMasterCard = CardItemModel(1, "1234", "Expira in Martie 2025", isExpired = false, cardType = CardType.MASTERCARD)
    val validNoSchemeCard = CardItemModel(1, "1234", "Expira in Martie 2025", isExpired = false, cardType = null)
    val expiredCard = CardItemModel(1, "3330", "Expira in Martie 2024", isExpired = true, cardType = CardType.VISA)
}
