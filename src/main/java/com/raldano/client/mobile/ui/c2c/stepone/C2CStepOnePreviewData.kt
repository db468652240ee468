/*
 * Builds fixed sample values for the step-one screen: option lists for drop-off location, delivery
 * method and package category, two complete C2CStepOneUIState snapshots assembled from those
 * lists, and four C2CAwbService route values. The two UI states differ mainly in whether their
 * amounts carry fractional parts, so the same screen can be fed values like 18.29 or whole values
 * like 18.00. All values are vals of one object, initialised in declaration order, so each list
 * must stay above the state that reads it, or that state would see it uninitialised. Both states
 * share the same drop-off and delivery list instances.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticService
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategoryModel

/**
 * As a Kotlin object, every value here is created once, when the object is first accessed, and the
 * same instances are returned to every caller afterwards.
 */
object C2CStepOnePreviewData {

    /**
     * Two enabled drop-off options with only Home selected, giving one active choice and one
     * available but inactive one.
     */
    val dropOffLocationItems = listOf(
        DropOffLocationModel(
            isDropOffLocationSelected = false,
            isDropOffLocationEnabled = true,
            dropOffLocationType = DropOffLocationType.Cysafen
        ),
        DropOffLocationModel(
            isDropOffLocationSelected = true,
            isDropOffLocationEnabled = true,
            dropOffLocationType = DropOffLocationType.Home
        )
    )

    /**
     * Exactly one of the two delivery methods is selected: HomeToHome is true and LockerToLocker
     * is false.
     */
    val deliveryMethodsList = listOf(
        DeliveryMethodModel(
            deliveryType = DeliveryType.LockerToLocker,
            isSelected = false
        ),
        DeliveryMethodModel(
            deliveryType = DeliveryType.HomeToHome,
            isSelected = true
        )
    )

    /**
     * Four categories with two-decimal limits and prices, and only packageId 4 selected. The price
     * fields cover distinct cases: id 1 has equal original and discounted prices of 18.29; id 2
     * goes from 28.29 to 18.29 with hasPromotion false; id 3 goes from 40.00 to 0.00 with
     * hasPromotion false; id 4 has the same 40.00 to 0.00 drop with hasPromotion true. Entries are
     * ordered by id, not by size, so id 3's limits (40.41 wide) exceed id 4's (30.31).
     */
    val packageCategoryModelList = listOf(
        PackageCategoryModel(
            isSelected = false,
            packageDetails = PackageDetails(
                packageId = 1,
                maxWidth = 10.21,
                maxHeight = 12.23,
                maxLength = 14.25,
                maxWeight = 16.27,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 18.29,
                    discountedPrice = 18.29,
                    hasPromotion = false
                )
            )
        ),
        PackageCategoryModel(
            isSelected = false,
            packageDetails = PackageDetails(
                packageId = 2,
                maxWidth = 20.21,
                maxHeight = 22.23,
                maxLength = 24.25,
                maxWeight = 26.27,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 28.29,
                    discountedPrice = 18.29,
                    hasPromotion = false
                )
            )
        ),
        PackageCategoryModel(
            isSelected = false,
            packageDetails = PackageDetails(
                packageId = 3,
                maxWidth = 40.41,
                maxHeight = 42.43,
                maxLength = 44.45,
                maxWeight = 46.47,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 40.00,
                    discountedPrice = 0.00,
                    hasPromotion = false
                )
            )
        ),
        PackageCategoryModel(
            isSelected = true,
            packageDetails = PackageDetails(
                packageId = 4,
                maxWidth = 30.31,
                maxHeight = 32.33,
                maxLength = 34.35,
                maxWeight = 36.37,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 40.00,
                    discountedPrice = 0.00,
                    hasPromotion = true
                )
            )
        )
    )

    /**
     * Mirrors packageCategoryModelList entry by entry with every fractional part set to zero,
     * keeping the same ids, selection and hasPromotion flags. For example, id 2's maxWidth 20.21
     * becomes 20.00 and its originalPrice 28.29 becomes 28.00.
     */
    val packageCategoryZeroDecimalPlacesModelList = listOf<PackageCategoryModel>(
        PackageCategoryModel(
            isSelected = false,
            packageDetails = PackageDetails(
                packageId = 1,
                maxWidth = 10.00,
                maxHeight = 12.00,
                maxLength = 14.00,
                maxWeight = 16.00,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 18.00,
                    discountedPrice = 18.00,
                    hasPromotion = false
                )
            )
        ),
        PackageCategoryModel(
            isSelected = false,
            packageDetails = PackageDetails(
                packageId = 2,
                maxWidth = 20.00,
                maxHeight = 22.00,
                maxLength = 24.00,
                maxWeight = 26.00,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 28.00,
                    discountedPrice = 18.00,
                    hasPromotion = false
                )
            )
        ),
        PackageCategoryModel(
            isSelected = false,
            packageDetails = PackageDetails(
                packageId = 3,
                maxWidth = 40.00,
                maxHeight = 42.00,
                maxLength = 44.00,
                maxWeight = 46.00,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 40.00,
                    discountedPrice = 0.00,
                    hasPromotion = false
                )
            )
        ),
        PackageCategoryModel(
            isSelected = true,
            packageDetails = PackageDetails(
                packageId = 4,
                maxWidth = 30.00,
                maxHeight = 32.00,
                maxLength = 34.00,
                maxWeight = 36.00,
                priceDetails = PackageDetails.PriceDetails(
                    originalPrice = 40.00,
                    discountedPrice = 0.00,
                    hasPromotion = true
                )
            )
        )
    )

    /**
     * State with fractional amounts: it uses the two-decimal categories and shows a price of 13.99
     * reduced to 12.99. Cash on delivery starts from CashOnDeliveryModel.default() and overrides
     * only savedAmount (250.23) and savedCashOnDeliveryServiceCost (20.20), so its toggle keeps
     * the default. The insurance model's two 0.00 amounts and the final two nulls are passed by
     * position. They bind to whatever parameters sit at those positions in the constructors, so
     * reordering those parameters changes what they fill.
     */
    val uiState = C2CStepOneUIState(
        dropOffLocationItems = dropOffLocationItems,
        deliveryLocationItemsList = deliveryMethodsList,
        packageCategoryList = packageCategoryModelList,
        priceData = C2CFormBottomContainerModel(
            priceValue = 13.99,
            reducedPriceValue = 12.99,
            infoData = InfoHeaderModel(
                infoText = "not an empty text here"
            ),
        ),
        parcelConfiguration = false,
        cashOnDelivery = CashOnDeliveryModel.default().copy(
            savedAmount = 250.23,
            savedCashOnDeliveryServiceCost = 20.20
        ),
        setPackageOnDelivery = CheckPackageOnDeliveryModel(
            showComponent = true,
            toggleButton = ToggleButtonModel(
                enabled = true,
                checked = true,
            ),
            serviceCost = 0.00
        ),
        parcelInsuranceInformation = ParcelInsuranceModel(
            showComponent = true,
            toggleButton = ToggleButtonModel(
                enabled = true,
                checked = true
            ),
            0.00,
            0.00
        ),
        null,
        null
    )

    /**
     * Whole-number counterpart of uiState, using the zero-decimal categories and prices of 13.00
     * and 12.00. Apart from the rounded amounts it differs in two places: the cash-on-delivery
     * copy also replaces toggleButton with an enabled, checked one, and the check-on-delivery
     * serviceCost is 10.00 instead of 0.00.
     */
    val zeroDecimalPlacesUiState = C2CStepOneUIState(
        dropOffLocationItems = dropOffLocationItems,
        deliveryLocationItemsList = deliveryMethodsList,
        packageCategoryList = packageCategoryZeroDecimalPlacesModelList,
        priceData = C2CFormBottomContainerModel(
            priceValue = 13.00,
            reducedPriceValue = 12.00,
            infoData = InfoHeaderModel(
                infoText = "not an empty text here"
            ),
        ),
        parcelConfiguration = false,
        cashOnDelivery = CashOnDeliveryModel.default().copy(
            toggleButton = ToggleButtonModel(
                enabled = true,
                checked = true
            ),
            savedAmount = 250.00,
            savedCashOnDeliveryServiceCost = 20.00
        ),
        setPackageOnDelivery = CheckPackageOnDeliveryModel(
            showComponent = true,
            toggleButton = ToggleButtonModel(
                enabled = true,
                checked = true,
            ),
            serviceCost = 10.00
        ),
        parcelInsuranceInformation = ParcelInsuranceModel(
            showComponent = true,
            toggleButton = ToggleButtonModel(
                enabled = true,
                checked = true
            ),
            0.00,
            0.00
        ),
        null,
        null
    )

    /**
     * Private to this object and used only in the service lists of the four route values below;
     * its last constructor argument is passed by position as null.
     */
    private val service = LogisticService(
        id = 1,
        name = "Mic(S)",
        nameEng = "Small (S)",
        description = "colet de 3 x 3 x 3",
        descriptionEng = "colet de 3 x 3 x 3",
        width = 3.0,
        height = 3.5,
        length = 3.0,
        weight = 3.0,
        cost = 10.0,
        null
    )

    /**
     * Second service, costing 20.0 against 10.0 for service. It keeps service's length and weight
     * of 3.0 while its width and height rise to 5.0 and 5.5.
     */
    private val service1 = LogisticService(
        id = 2,
        name = "Mare(L)",
        nameEng = "Large (L)",
        description = "colet de 5 x 5 x 5",
        descriptionEng = "colet de 5 x 5 x 5",
        width = 5.0,
        height = 5.5,
        length = 3.0,
        weight = 3.0,
        cost = 20.0,
        null
    )

    /**
     * Locker-to-locker route. It and the three route values after it have identical flags and the
     * same two-service list in the order service, service1, and differ only in type.
     */
    val L2L = C2CAwbService(
        type = LogisticServiceType.LOCKER_TO_LOCKER,
        hasSaturdayWindow = false,
        isInternational = false,
        deliverToPostPutOfficeAvailable = true,
        services = listOf(service, service1),
        cashOnDeliveryFee = true
    )

    /**
     * Locker-to-home variant, identical to L2L except for type.
     */
    val L2H = C2CAwbService(
        type = LogisticServiceType.LOCKER_TO_HOME,
        hasSaturdayWindow = false,
        isInternational = false,
        deliverToPostPutOfficeAvailable = true,
        services = listOf(service, service1),
        cashOnDeliveryFee = true
    )

    /**
     * Home-to-home variant, identical to L2L except for type.
     */
    val H2H = C2CAwbService(
        type = LogisticServiceType.HOME_TO_HOME,
        hasSaturdayWindow = false,
        isInternational = false,
        deliverToPostPutOfficeAvailable = true,
        services = listOf(service, service1),
        cashOnDeliveryFee = true
    )

    /**
     * Home-to-locker variant, which completes the four pairings of locker and home endpoints.
     */
    val H2L = C2CAwbService(
        type = LogisticServiceType.HOME_TO_LOCKER,
        hasSaturdayWindow = false,
        isInternational = false,
        deliverToPostPutOfficeAvailable = true,
        services = listOf(service, service1),
        cashOnDeliveryFee = true
    )
}
