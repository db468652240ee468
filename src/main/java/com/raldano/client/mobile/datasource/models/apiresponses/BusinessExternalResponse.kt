/*
 * Result holding a status code, a message, and detail entries split into found and notFound lists.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

data class BusinessExternalResponse(
    val cod: Int,
    val message: String,
    val found: List<BusinessExternalDetails>,
    val notFound: List<BusinessExternalDetails>
)
