/*
 * Lists three source values. It is Parcelable so it can be passed in a Bundle.
 */
package com.raldano.client.mobile.ui.autoextend.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SolleVexSource: Parcelable {
    HISTORY,
    ACCOUNT,
    EXTEND
}
