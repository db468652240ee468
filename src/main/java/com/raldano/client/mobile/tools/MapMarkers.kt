package com.raldano.client.mobile.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Draws a vector drawable into a bitmap of its intrinsic size for a map marker; null when the
 * drawable does not exist.
 */
fun Context.bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor? =
    ContextCompat.getDrawable(this, vectorResId)?.run {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

/** A bitmap resource as a map marker icon. */
fun Context.bitmapFromRes(@DrawableRes resId: Int): BitmapDescriptor =
    BitmapFactory.decodeResource(resources, resId)?.let { BitmapDescriptorFactory.fromBitmap(it) }
        ?: BitmapDescriptorFactory.fromResource(resId)

/** Adds a marker with [icon] at [position]; null when the map refuses it. */
fun GoogleMap.createAndAddMarker(position: LatLng, icon: BitmapDescriptor): Marker? =
    addMarker(MarkerOptions().position(position).icon(icon))
