/*
 * Empty singleton object with no members, used only as a named declaration.
 */
package com.raldano.client.mobile.ui.garbefen.redirect

object RedirectToGarbeFenFragments
