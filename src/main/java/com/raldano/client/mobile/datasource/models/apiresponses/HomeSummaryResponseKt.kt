/*
 * Marks a string as affiliate if it contains either marker, case-sensitively; null gives false.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

fun String?.isAffiliateCompany(): Boolean {
    return this?.contains("emag") == true || this?.contains("fashiondays") == true
}
