package com.raldano.client.mobile.tools

import android.graphics.Bitmap

/**
 * Cluster sizes shown on the map, ascending: a cluster above the first bucket shows the largest
 * bucket not above its size, and "N+" past the last.
 */
val CLUSTER_BUCKETS = intArrayOf(10, 20, 50, 100, 200, 500, 1000)

/** How much larger a focused marker is drawn than the others. */
private const val FOCUSED_MARKER_SCALE = 1.5f

/** The marker icon enlarged for a focused locker. */
fun getRescaledBitmap(bitmap: Bitmap): Bitmap =
    Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * FOCUSED_MARKER_SCALE).toInt(),
        (bitmap.height * FOCUSED_MARKER_SCALE).toInt(),
        true
    )
