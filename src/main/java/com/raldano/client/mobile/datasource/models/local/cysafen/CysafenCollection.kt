/*
 * Holds three locker lists and merges them into one list on demand.
 */
package com.raldano.client.mobile.datasource.models.local.cysafen

import com.raldano.client.mobile.datasource.models.local.Locker

data class CysafenCollection(
    var favorite: List<Locker>,
    var normal: List<Locker>,
    var searched: List<Locker>
) {
    /**
     * Order is favorite, normal, searched; duplicates are kept.
     */
    fun concatenateLists(): List<Locker> = ArrayList<Locker>().apply {
        addAll(favorite)
        addAll(normal)
        addAll(searched)
    }
}
