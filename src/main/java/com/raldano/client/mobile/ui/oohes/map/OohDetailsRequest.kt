/*
 * Fetches one pickup point's details by id through the view model's repository.
 */
package com.raldano.client.mobile.ui.oohes.map

class OohDetailsRequest(
    private val viewModel: OohMapViewModel,
    private val id: Int
) {

    suspend operator fun invoke() = viewModel.pickupPointRepository.getOohLocationDetails(id)

}
