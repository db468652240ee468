/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.raldano.client.mobile.ui.main

class MainTabsViewModelKt
