/*
 * Parcelable wrapper around a list of ExtensionTerm, so the whole list can be passed between
 * Android components.
 */
package com.raldano.client.mobile.datasource.models.local.extendterms

import android.os.Parcelable

import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpTermsPayload(
    val extendTerms: List<ExtensionTerm>
): Parcelable
