/*
 * A closed set of navigation targets, so a when over NavC2CRoot needs no else branch.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

sealed class NavC2CRoot {
    data object ToSelectCity : NavC2CRoot()
    data object ToSelectCounty : NavC2CRoot()
    data object ToEasyboxes : NavC2CRoot()
    /**
     * The only target that carries data; as a plain class it compares by identity, and pinCode may
     * be null.
     */
    class ToProcessCompleted(val awbNumber: String, val pinCode: String?) : NavC2CRoot()
    data object ToConditionsAndPolicies : NavC2CRoot()
    data object ToBillingData : NavC2CRoot()
}
