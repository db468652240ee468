/*
 * Navigation events from the active AWB details screen, each carrying the data its target needs.
 */
package com.raldano.client.mobile.ui.detailsawbactive

import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload

sealed class NavDetailsAwbActive {
  class ToDeliveryOptions(val payload: DeliveryOptionsPayload) : NavDetailsAwbActive()
  class ToPayment(val awbId: Long) : NavDetailsAwbActive()
}
