/*
 * Returns whatever the extension-terms repository yields, passed straight through to the caller.
 */
package com.raldano.client.mobile.ui.home

internal suspend fun HomepageViewModel.fetchExtensionTerms() =
    cysafenTermExtensionRepository.getExtensionTerms()
