/*
 * Empty view-level component type that adds nothing to App_HiltComponents.ViewC.
 */
package com.raldano.client.mobile;

public final class ViewComponentImpl extends App_HiltComponents.ViewC {
}
