/*
 * Holds the image, title and description resource ids for one status, annotated so lint checks
 * their types.
 */
package com.raldano.client.mobile.ui.garbefen.active.statuscontainer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AwbStatusDetailsResIds(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
)
