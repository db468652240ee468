/*
 * Forwards to the repository to read campaigns held in the database.
 */
package com.raldano.client.mobile.ui.drawer

internal suspend fun DrawerViewModel.campaignsFromDatabase() =
    campaignDetailsRepository.getCampaignsFromDatabase()
