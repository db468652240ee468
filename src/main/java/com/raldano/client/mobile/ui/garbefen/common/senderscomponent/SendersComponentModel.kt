/*
 * Wraps the ordered sender list that SendersComponent draws, one element each.
 */
package com.raldano.client.mobile.ui.garbefen.common.senderscomponent

import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel

data class SendersComponentModel(
    val senders: List<SenderModel>
)
