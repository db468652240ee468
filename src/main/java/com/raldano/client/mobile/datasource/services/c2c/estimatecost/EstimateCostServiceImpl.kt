/*
 * Estimates the cost of a parcel send from a multi-step cached payload, keeps the returned prices
 * in that cache, and turns the cached prices into display rows. estimateCost is the entry point:
 * it uses the request body it is given, or builds one from the cached payload, voucher cache,
 * campaign cache and a possible geolocation city lookup, then calls the repository on the IO
 * dispatcher. When the call succeeds and saving is requested, the response prices are copied into
 * the payload's top level and into steps one to three, and the result is stored again.
 * getCostDetails reads those stored prices back as price rows, using null for an optional fee that
 * does not apply. initC2CPayloadAndSaveToCache seeds a fresh payload, and it must run before a
 * saving estimate can write anything, because saving only updates a payload that already exists.
 */
package com.raldano.client.mobile.datasource.services.c2c.estimatecost

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel.Orientation

import jakarta.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EstimateCostServiceImpl @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val campaignCachedDataService: CampaignCachedDataService,
    private val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    private val geolocationRepository: GeolocationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : EstimateCostService {

    /**
     * Every value comes from the cached payload. When that payload is absent, the body carries
     * packageId -1, cashOnDelivery 0.0 and null for every other field.
     */
    private suspend fun createEstimateCostRequestBody(): EstimateCostRequestBody {
        val c2cPayload = c2cPayloadCachedService.getC2CPayloadCachedData()

        // Falls back to -1 when the payload, step one or its package details are missing. The
        // result is sent as logisticServiceId.
        val packageId = c2cPayload?.stepOne?.packageDetails?.id ?: -1
        val deliveryType = c2cPayload?.stepOne?.deliveryMethodType
        val deliveryMode = deliveryType?.toLogisticServiceType()
        // A voucher is looked up only when a delivery type is set and it maps to a logistic
        // service type. Otherwise voucherParcelParams stays null.
        val voucherParcelParams = deliveryMode?.let {
            voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(it)
        }

        // A voucher and a campaign are never sent together. For example, if a voucher is cached
        // for this service type, campaignId is null and voucherCode is set; with no voucher, the
        // cached campaign id is sent, if there is one.
        val campaignId = if (voucherParcelParams == null)
            campaignCachedDataService.getCachedCampaignData()?.campaign?.id
        else
            null

        // Cash on delivery defaults to 0.0 rather than null. Check-package and insured value stay
        // nullable and are passed on as they are.
        val cashOnDelivery = c2cPayload?.stepOne?.cashOnDeliveryAmount ?: 0.0
        val hasCheckPackageOnDelivery =
            c2cPayload?.stepOne?.hasCheckPackageOnDeliveryService

        val parcelInsuredValue = c2cPayload?.stepOne?.parcelInsuredAmount

        // A pickup city is resolved only for deliveries that start at home (HomeToLocker,
        // HomeToHome). Routes that start at a locker send null.
        val pickUpCityId = if (deliveryType == DeliveryType.HomeToLocker || deliveryType == DeliveryType.HomeToHome)
            getPickupCityId(c2cPayload)
        else null

        // A recipient city is sent only for deliveries that end at home. The !! below holds
        // because a matching deliveryType could only have been read from a non-null payload. A
        // cityId of -1 is sent as null.
        val recipientCityId =
            if (deliveryType == DeliveryType.HomeToHome || deliveryType == DeliveryType.LockerToHome) {
                c2cPayload!!.stepThree.recipientAddress.cityId.let { cityId ->
                    cityId.takeIf { it != -1 }
                }
            } else null

        return EstimateCostRequestBody(
            logisticServiceId = packageId,
            cashOnDelivery = cashOnDelivery,
            insuredValue = parcelInsuredValue,
            campaignId = campaignId,
            isWithOpening = hasCheckPackageOnDelivery,
            pickupCityId = pickUpCityId,
            deliveryCityId = recipientCityId,
            voucherCode = voucherParcelParams?.voucherCode,
        )

    }

    /**
     * Returns the sender's cached city id, or looks the city up when no id is known. The lookup
     * happens only when both the sender cityId and selectedSuggestedAddressId are -1. A missing
     * step two or sender address gives null.
     */
    suspend fun getPickupCityId(
        c2cPayload: C2CPayload?,
    ): Int? {
        val c2CStepTwo = c2cPayload?.stepTwo
        val senderAddress = c2CStepTwo?.senderAddress
        c2CStepTwo?.let { stepTwo ->
            if (
                senderAddress != null
                && senderAddress.cityId == -1
                && stepTwo.selectedSuggestedAddressId == -1
            ) {
                // The lookup passes the sender address's cityName and countyName. A city the
                // repository cannot find results in null.
                val cityName = senderAddress.cityName
                val countryName = senderAddress.countyName
                val city = geolocationRepository.getCity(cityName, countryName)
                return city?.id
            }
        }
        // This is reached when no lookup was needed. The stored cityId is returned unchanged, so
        // -1 can come back here when a suggested address is selected.
        return c2CStepTwo?.senderAddress?.cityId
    }

    /**
     * A non-null estimateCostRequestBody is sent as given. Only a null one triggers building a
     * body from the caches.
     */
    override suspend fun estimateCost(
        estimateCostRequestBody: EstimateCostRequestBody?,
        saveC2CPayloadToCache: Boolean,
    ): Resource<EstimateCostResponse> {
        // Building the body involves cache reads and a possible geolocation lookup. Both that and
        // the repository call run on ioDispatcher.
        val estimateCostResponse = withContext(ioDispatcher) {
            val bodyToUse = estimateCostRequestBody ?: createEstimateCostRequestBody()
            c2cRepository.estimateComponentCost(bodyToUse)
        }

        // The cache is written only for a Success when saveC2CPayloadToCache is true. Failures,
        // and calls that do not save, return the response without touching the cache.
        if (estimateCostResponse is Resource.Success && saveC2CPayloadToCache) {
            val costEstimateResponseData = estimateCostResponse.data

            val c2CPayload = c2cPayloadCachedService.getC2CPayloadCachedData()
            // If no payload is cached, nothing is saved, yet the response is still returned.
            c2CPayload?.let {
                // copy keeps every field the response does not cover, such as addresses and
                // package details. Each fee is stored as a list value plus a final value, which
                // getCostDetails later reads back as price and reducedPrice.
                val cachedData = c2CPayload.copy(
                    priceValue = costEstimateResponseData.totalPriceWithVat,
                    reducedPriceValue = costEstimateResponseData.finalTotalPriceWithVat,
                    finalVatTax = costEstimateResponseData.finalVatValue,
                    expeditionPrice = costEstimateResponseData.basePrice,
                    finalExpeditionPrice = costEstimateResponseData.finalBasePrice,
                    stepOne = c2CPayload.stepOne.copy(
                        checkPackageOnDeliveryTax = costEstimateResponseData.openingBoxAtDeliveryTax,
                        finalCheckPackageOnDeliveryTax = costEstimateResponseData.finalOpeningBoxAtDeliveryTax,
                        insuranceTax = costEstimateResponseData.insuredValueTax,
                        finalInsuranceTax = costEstimateResponseData.finalInsuredValueTax,
                        cashOnDeliveryTax = costEstimateResponseData.cashOnDeliveryTax,
                        finalCashOnDeliveryTax = costEstimateResponseData.finalCashOnDeliveryTax,
                    ),
                    stepTwo = c2CPayload.stepTwo.copy(
                        pickUpTax = costEstimateResponseData.pickupCircleTax,
                        finalPickUpTax = costEstimateResponseData.finalPickupCircleTax,
                    ),
                    stepThree = c2CPayload.stepThree.copy(
                        deliveryTax = costEstimateResponseData.deliveryCircleTax,
                        finalDeliveryTax = costEstimateResponseData.finalDeliveryCircleTax,
                    ),
                )

                c2cPayloadCachedService.setC2CCachedPayloadData(cachedData)
            }
        }

        return estimateCostResponse
    }

    /**
     * Works only on the payload passed in and never reads the caches, so the caller chooses which
     * snapshot to show.
     */
    override fun getCostDetails(c2cPayload: C2CPayload): CostDetails {
        val c2cStepOne = c2cPayload.stepOne
        val c2cStepTwo = c2cPayload.stepTwo
        val c2cStepThree = c2cPayload.stepThree

        // The cash-on-delivery row appears only when the amount is non-zero and the tax is both
        // non-null and non-zero. A missing final tax falls back to the list tax; for example, tax
        // 5.0 with final null gives price 5.0 and reducedPrice 5.0.
        val cashOnDeliveryPriceModel =
            if (
                c2cStepOne.cashOnDeliveryAmount != 0.0
                && c2cStepOne.cashOnDeliveryTax != 0.0
                && c2cStepOne.cashOnDeliveryTax != null
            )
                PriceComponentModel(
                    price = c2cStepOne.cashOnDeliveryTax!!,
                    reducedPrice = c2cStepOne.finalCashOnDeliveryTax ?: c2cStepOne.cashOnDeliveryTax!!,
                    orientation = Orientation.HORIZONTAL,
                )
            else
                null

        // Insurance follows the same rule. The row needs a non-zero insured amount and a non-null,
        // non-zero insurance tax.
        val insuredPriceModel =
            if (
                c2cStepOne.parcelInsuredAmount != 0.0
                && c2cStepOne.insuranceTax != 0.0
                && c2cStepOne.insuranceTax != null
            )
                PriceComponentModel(
                    price = c2cStepOne.insuranceTax!!,
                    reducedPrice = c2cStepOne.finalInsuranceTax ?: c2cStepOne.insuranceTax!!,
                    orientation = Orientation.HORIZONTAL,
                )
            else
                null

        // The expedition row and the total row are always present, unlike the optional fee rows.
        val expeditionPriceModel = PriceComponentModel(
            price = c2cPayload.expeditionPrice,
            reducedPrice = c2cPayload.finalExpeditionPrice,
            orientation = Orientation.HORIZONTAL,
        )

        // Pickup, delivery and opening-box rows check only for null. A tax of 0.0 still produces a
        // row.
        val pickUpPriceModel =
            if (c2cStepTwo.pickUpTax != null)
                PriceComponentModel(
                    price = c2cStepTwo.pickUpTax!!,
                    reducedPrice = c2cStepTwo.finalPickUpTax ?: c2cStepTwo.pickUpTax!!,
                    orientation = Orientation.HORIZONTAL,
                )
            else
                null

        val deliveryPriceModel =
            if (c2cStepThree.deliveryTax != null)
                PriceComponentModel(
                    price = c2cStepThree.deliveryTax!!,
                    reducedPrice = c2cStepThree.finalDeliveryTax ?: c2cStepThree.deliveryTax!!,
                    orientation = Orientation.HORIZONTAL,
                )
            else
                null

        val openingBoxPriceModel =
            if (c2cStepOne.checkPackageOnDeliveryTax != null)
                PriceComponentModel(
                    price = c2cStepOne.checkPackageOnDeliveryTax!!,
                    reducedPrice = c2cStepOne.finalCheckPackageOnDeliveryTax
                        ?: c2cStepOne.checkPackageOnDeliveryTax!!,
                    orientation = Orientation.HORIZONTAL,
                )
            else
                null

        // The total uses priceValue and reducedPriceValue, which estimateCost fills from
        // totalPriceWithVat and finalTotalPriceWithVat.
        val totalCostPriceModel = PriceComponentModel(
            price = c2cPayload.priceValue,
            reducedPrice = c2cPayload.reducedPriceValue,
            orientation = Orientation.HORIZONTAL,
        )

        return CostDetails(
            expeditionCost = expeditionPriceModel,
            dropOffAtCourierTax = pickUpPriceModel,
            deliveryTax = deliveryPriceModel,
            insuranceTax = insuredPriceModel,
            cashOnDeliveryTax = cashOnDeliveryPriceModel,
            openPackageAtDeliveryTax = openingBoxPriceModel,
            totalCost = totalCostPriceModel,
        )
    }

    /**
     * Builds a new payload from the first estimate and the choices made in step one. It replaces
     * whatever payload was cached before.
     */
    override fun initC2CPayloadAndSaveToCache(
        estimateCostResponse: EstimateCostResponse,
        dropOffLocationType: DropOffLocationType,
        deliveryMethodType: DeliveryType,
        packageDetails: PackageDetails,
    ) {
        val c2cPayload = C2CPayload(
            priceValue = estimateCostResponse.totalPriceWithVat,
            reducedPriceValue = estimateCostResponse.finalTotalPriceWithVat,
            finalVatTax = estimateCostResponse.finalVatValue,
            expeditionPrice = estimateCostResponse.basePrice,
            finalExpeditionPrice = estimateCostResponse.finalBasePrice,
            stepOne = C2CStepPayload.StepOne(
                dropOffLocationType = dropOffLocationType,
                deliveryMethodType = deliveryMethodType,
                packageDetails = packageDetails,
                insuranceTax = estimateCostResponse.insuredValueTax,
                finalInsuranceTax = estimateCostResponse.finalInsuredValueTax,
            ),
            stepTwo = C2CStepPayload.StepTwo.default(),
            stepThree = C2CStepPayload.StepThree.default(),
            stepFour = C2CStepPayload.StepFour.default(),
            stepFive = C2CStepPayload.StepFive.default(),
        )
        // Overwrites the cache, so anything a user entered in a previous flow is lost.
        c2cPayloadCachedService.setC2CCachedPayloadData(c2cPayload)
    }
}
