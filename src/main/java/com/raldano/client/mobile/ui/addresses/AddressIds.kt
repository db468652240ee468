package com.raldano.client.mobile.ui.addresses

/** The parcel an address is chosen for (0 when none). */
typealias AwbId = Long

/** A saved address's server id. */
typealias AddressId = Int
