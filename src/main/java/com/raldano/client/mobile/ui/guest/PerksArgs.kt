/*
 * Parcelable argument carrying a fixed perk list, exposed through perks.
 */
package com.raldano.client.mobile.ui.guest

import android.os.Parcelable
import com.raldano.client.mobile.R
import kotlinx.android.parcel.Parcelize

sealed class PerksArgs(val perks: List<Perk>) : Parcelable {

    /**
     * MyAccount has no constructor properties, so parceling writes nothing and its four perks are
     * rebuilt on creation.
     */
    @Parcelize
    class MyAccount :
        PerksArgs(
            listOf(
                Perk(R.string.label_perk_one),
                Perk(R.string.label_perk_two),
                Perk(R.string.label_perk_three),
                Perk(R.string.label_perk_four)
            )
        )
}
