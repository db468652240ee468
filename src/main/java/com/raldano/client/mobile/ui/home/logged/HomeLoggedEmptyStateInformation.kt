/*
 * Three flags recording which kinds of saved account data exist.
 */
package com.raldano.client.mobile.ui.home.logged

data class HomeLoggedEmptyStateInformation(
  val haveDeliveryAddress: Boolean,
  val haveCreditCards: Boolean,
  val haveFavoriteCysafen: Boolean
)
