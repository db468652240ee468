/*
 * Enumerates the three states an Ooh location can take: favorite, normal or suggested.
 */
package com.raldano.client.mobile.datasource.models.local

enum class OohLocationState {
    FAVORITE, NORMAL, SUGGESTED
}
