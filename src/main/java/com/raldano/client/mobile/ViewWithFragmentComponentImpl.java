/*
 * Empty component type that adds nothing to App_HiltComponents.ViewWithFragmentC.
 */
package com.raldano.client.mobile;

public final class ViewWithFragmentComponentImpl extends App_HiltComponents.ViewWithFragmentC {
}
