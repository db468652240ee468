/*
 * Enumerates six fixed category values, with no data or behaviour attached.
 */
package com.raldano.client.mobile.ui.home.logged.model

enum class DetailsCategory {
    LOCKER,
    AWB_IN_DELIVERY,
    AWB_IN_ACTIVE_STATE,
    NO_DATA_CYSAFEN,
    NO_DATA_ADDRESS,
    NO_DATA_CARDS,
}
