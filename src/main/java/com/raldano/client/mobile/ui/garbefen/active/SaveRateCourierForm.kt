/*
 * Saves a loaded courier rating form to the database; the resource must be a Resource.Success
 * whose data is a RateCourierForm, or a cast throws.
 */
package com.raldano.client.mobile.ui.garbefen.active

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm

internal suspend fun DetailsActiveAwbViewModel.saveRateCourierForm(resource: Resource<*>) = rateRepository.saveRateCourierFormToDatabase((resource as Resource.Success).data as RateCourierForm)
