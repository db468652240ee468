/*
 * Returns whatever the view model's contact repository yields for the picked contact URI.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import android.net.Uri

internal suspend inline fun `C2CStepThreeViewModelOnContactSelected`(
    viewModel: C2CStepThreeViewModel,
    contactUri: Uri,
) = viewModel.contactRepository.getContactInfo(contactUri)
