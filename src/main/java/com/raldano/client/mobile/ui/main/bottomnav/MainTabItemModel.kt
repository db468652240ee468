/*
 * Holds one tab item's selected flag, kind and testing tag; Parcelize generates the Parcelable
 * implementation from the constructor properties.
 */
package com.raldano.client.mobile.ui.main.bottomnav

import android.os.Parcelable
import com.raldano.client.mobile.tools.tags.TestingTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainTabItemModel(
    val isSelected: Boolean,
    val type: Type,
    val testingTag: TestingTag
) : Parcelable {

    /**
     * Lists five kinds, one more than MainScreenTabs has objects.
     */
    enum class Type {
        Home,
        Locations,
        C2C,
        History,
        Account;
    }
}
