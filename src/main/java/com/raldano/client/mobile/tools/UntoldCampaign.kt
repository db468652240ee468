/*
 * Holds two campaign bounds as Long constants, with START below END.
 */
package com.raldano.client.mobile.tools

object UntoldCampaign {
  const val START_OF_EASYWAY_CAMPAIGN = 1718571600000
  const val END_OF_EASYWAY_CAMPAIGN = 1719867599000
}
