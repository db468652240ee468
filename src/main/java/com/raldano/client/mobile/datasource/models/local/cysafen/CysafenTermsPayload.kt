/*
 * Parcelable wrapper for a list of extension terms, passable through Android bundles.
 */
package com.raldano.client.mobile.datasource.models.local.cysafen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CysafenTermsPayload(
    val extendTerms: List<ExtensionTerm>
) : Parcelable
