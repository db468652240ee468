/*
 * Models the screen as either empty or carrying a CysafenCollection.
 */
package com.raldano.client.mobile.ui.myeasyboxes

import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection

sealed class MyEasyboxesScreenState {

    object Empty : MyEasyboxesScreenState()

    class HasData(val listOfCysafen: CysafenCollection) : MyEasyboxesScreenState()

}
