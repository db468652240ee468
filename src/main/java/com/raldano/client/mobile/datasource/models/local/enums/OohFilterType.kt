/*
 * Filter choices that each carry an optional integer code, where ALL carries null instead of a
 * number.
 */
package com.raldano.client.mobile.datasource.models.local.enums

import androidx.annotation.Keep

@Keep
enum class OohFilterType (val intValue: Int?){
    ALL(null),
    CYSAFEN(0),
    PUDO(1)
}
