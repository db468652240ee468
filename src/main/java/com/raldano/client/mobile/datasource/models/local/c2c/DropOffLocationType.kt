/*
 * Lists where a parcel is handed in, and links each choice to a guide on preparing it.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import com.raldano.client.mobile.tools.SamedayLinks

enum class DropOffLocationType {
    Cysafen,
    Home;

    /**
     * Because the when is exhaustive, a new constant will not compile until it is given its own
     * link.
     */
    val howToPrepareUrl: String
        get() = when (this) {
            Cysafen -> SamedayLinks.HOW_TO_SEND_PARCEL_L2L
            Home -> SamedayLinks.HOW_TO_SEND_PARCEL_H2H
        }
}
