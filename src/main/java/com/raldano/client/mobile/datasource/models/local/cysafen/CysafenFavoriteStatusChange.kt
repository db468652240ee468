/*
 * Pairs a name with a favorite flag, describing one favorite status change.
 */
package com.raldano.client.mobile.datasource.models.local.cysafen

data class CysafenFavoriteStatusChange(
    val name: String,
    val isFavorite: Boolean
)
