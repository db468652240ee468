/*
 * Sealed set of navigation requests from the logged-in home screen. Singleton objects mark targets
 * that need no data, and classes carry what their target needs. Because the class is sealed, a
 * when over it can be exhaustive without an else branch.
 */
package com.raldano.client.mobile.ui.home.logged

import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.tools.AnalyticsEvent

sealed class NavHomeLogged {
  class ToDrawer(val isCampaignActive: Boolean) : NavHomeLogged()

  object ToCards : NavHomeLogged()
  object ToHistory : NavHomeLogged()
  object ToCysafen : NavHomeLogged()
  object ToAddresses : NavHomeLogged()

  object ToSearchAwbLogged : NavHomeLogged()
  object ToDetailsAwbActive : NavHomeLogged()
  object ToDetailsAwbCysafen : NavHomeLogged()
  object ToDetailsAwbC2C : NavHomeLogged()
  class ToDetailsAwbInDelivery(val payload: DeliveryOptionsPayload) : NavHomeLogged()

  /**
   * The event defaults to null, so a caller may request this target without supplying one.
   */
  class ToC2C(val analyticsEvent: AnalyticsEvent? = null) : NavHomeLogged()
  class ToC2CSplit(val analyticsEvent: AnalyticsEvent? = null) : NavHomeLogged()

  object ToCampaign : NavHomeLogged()
}
