/*
 * Callbacks through which a parcel list reports user taps. Parcel actions name the item by id plus
 * category, or by AWB number, and the three empty-state taps carry no data.
 */
package com.raldano.client.mobile.ui.home.logged

import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory

interface ParcelAdapterCallbacks {
  fun onParcelItemClicked(awbId: Long, category: DetailsCategory)

  fun onAwbNumberClicked(awbNumber: String)

  fun onSentParcelItemClicked(awbNumber: String)

  fun onPayClicked(awbId: Long, category: DetailsCategory)

  fun onOptionsItemClicked(awbId: Long, category: DetailsCategory)

  fun onClickEmptyStateFavoriteEasyboxes()

  fun onClickEmptyStateDeliveryAddresses()

  fun onClickEmptyStateCards()
}
