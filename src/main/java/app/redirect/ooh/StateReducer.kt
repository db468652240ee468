/*
 * Runs one of five state updates or one draw step, chosen by the branch number given at
 * construction. Three of them turn an Orbit IntentContext's current state into a changed copy:
 * branch 0 for the out-of-home redirect screen, 3 for C2C step one and any other number for step
 * three. Branch 1 draws the composable's content and may overlay a bitmap. Branch 2 fills the
 * step-four business billing form from a company lookup. The four stored values are cast to
 * different types in each branch, so the constructor values and the argument passed to invoke must
 * match the branch.
 */
package app.redirect.ooh

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.graphics.ComposeSupport
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel
import com.raldano.client.mobile.ui.c2c.stepone.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohUiState
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Single callback that runs one of several state reducers or draw blocks, selected by [branch].
 */
class StateReducer(
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean
) : Function1<Any?, Any?> {

    /**
     * Fixes branch 1; note that flag comes second here but last in the primary constructor, and
     * first is re-evaluated on every draw.
     */
    constructor(first: () -> Boolean, flag: Boolean, second: ImageBitmap, third: ColorFilter) : this(
        1,
        first,
        second,
        third,
        flag,
    )

    /**
     * Fixes branch 0; the refs are read only inside invoke, so a list stored in element after
     * construction but before invoke is what ends up in the state.
     */
    constructor(
        first: Ref.ObjectRef<*>,
        second: Ref.ObjectRef<*>,
        flag: Boolean,
        third: OohRedirectItem
    ) : this(
        0,
        first,
        second,
        third,
        flag,
    )

    /**
     * Branches 0, 2, 3 and the else branch return a new state copy; branch 1 draws into arg and
     * returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            0 -> {
                val pudos = first as Ref.ObjectRef<List<OohRedirectItem>>
                val lockers = second as Ref.ObjectRef<List<OohRedirectItem>>
                val ooh = third as OohRedirectItem
                val wasSelected = flag
                val intentContext = arg as IntentContext<RedirectToOohUiState>
                // Both lists are replaced outright with the refs' current contents, not merged
                // with the old state.
                return (intentContext.state as RedirectToOohUiState).let { state ->
                    state.copy(
                        lockers = lockers.element,
                        pudos = pudos.element,
                        oohDetailsBottomSheetContentModel = state.oohDetailsBottomSheetContentModel.copy(
                            selectedOoh = ooh.takeIf { wasSelected },
                        )
                    )
                }
            }

            1 -> {
                val condition = first as () -> Boolean
                val imageBitmap = second as ImageBitmap
                val colorFilter = third as ColorFilter
                val mirrorImage = flag
                val drawScope = arg as ContentDrawScope
                // The content is drawn first, so the bitmap lands on top of it, and only when
                // condition returns true at this draw.
                drawScope.drawContent()
                if (condition()) {
                    if (mirrorImage) {
                        // Flip horizontally around the center before drawing the image
                        val center = drawScope.center
                        val drawContext: DrawContext = drawScope.drawContext
                        val size = drawContext.size
                        // The canvas is saved before scaling and the finally block passes the
                        // context and the size read above to ComposeSupport.restoreAndSetSize, so
                        // that call runs even if drawImage throws.
                        drawContext.canvas.save()
                        try {
                            // Mirrors x around the centre: on a 100-pixel-wide area the centre is
                            // 50, so a point at x 10 is drawn at x 90.
                            drawContext.transform.scale(-1f, 1f, center)
                            // With no offset the image starts at the origin, so in mirrored space
                            // a 20-pixel-wide bitmap drawn at 0 to 20 appears at 80 to 100, flush
                            // with the right edge.
                            drawScope.drawImage(
                                image = imageBitmap,
                                colorFilter = colorFilter,
                            )
                        } finally {
                            ComposeSupport.restoreAndSetSize(drawContext, size)
                        }
                    } else {
                        drawScope.drawImage(
                            image = imageBitmap,
                            colorFilter = colorFilter,
                        )
                    }
                }
                Unit
            }

            2 -> {
                val newBillingDataModel = first as NewBillingDataModel
                val id = second as String
                val businessResponse = third as Resource<CompanyDetailsResponse>
                val newVatPayerState = flag
                val c2CStepFourUIState = arg as IntentContext<C2CStepFourUIState>
                return (c2CStepFourUIState.state as C2CStepFourUIState).let { state ->
                    val success = businessResponse as Resource.Success<CompanyDetailsResponse>
                    state.copy(
                        newBillingDataModel = newBillingDataModel.copy(
                            businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                companyIdInputFieldModel = BasicInputFieldModel(
                                    input = id,
                                    isEnabled = true,
                                ),
                                nameInputFieldModel = BasicInputFieldModel(
                                    input = success.data.companyName.orEmpty(),
                                    isEnabled = success.data.companyName.isNullOrEmpty(),
                                ),
                                noRegInputFieldModel = BasicInputFieldModel(
                                    input = success.data.companyRegistrationNumber.orEmpty(),
                                    isEnabled = success.data.companyRegistrationNumber.isNullOrEmpty(),
                                ),
                                cityAndCountyModel = when (newVatPayerState) {
                                    true -> CountyAndCityPickerModel.default()
                                    false -> CountyAndCityPickerModel(
                                        county = success.data.countyName.orEmpty(),
                                        countyId = success.data.countyId ?: -1,
                                        city = success.data.cityName.orEmpty(),
                                        cityId = success.data.cityId ?: -1,
                                        enabled = false
                                    )
                                },
                                addressInputFieldModel = BasicInputFieldModel(
                                    input = success.data.address.orEmpty(),
                                    isEnabled = success.data.address.isNullOrEmpty(),
                                ),
                            )
                        ),
                    )
                }
            }

            3 -> {
                val addedDeliveryMethods = first as ArrayList<DeliveryMethodModel>
                val c2cStepOneViewModel = second as C2CStepOneViewModel
                val deliveryService = third as DeliveryType?
                val isPackageAvailableForCheckUp = flag
                val orbitContext = arg as IntentContext<C2CStepOneUIState>
                // Categories are fetched for the given delivery service, which may be null, before
                // the state is read.
                val packageCategoryModels =
                    c2cStepOneViewModel.getPackageCategoriesOfDeliveryService(deliveryService)
                return (orbitContext.state as C2CStepOneUIState).let { state ->
                    val currentAvailablePackage =
                        (orbitContext.state as C2CStepOneUIState).checkPackageOnDeliveryModel.isAvailable
                    state.copy(
                        deliveryMethodModels = addedDeliveryMethods,
                        packageCategoryModels = packageCategoryModels,
                        checkPackageOnDeliveryModel = when (isPackageAvailableForCheckUp != currentAvailablePackage) {
                            true -> state.checkPackageOnDeliveryModel.copy(isAvailable = isPackageAvailableForCheckUp)
                            false -> state.checkPackageOnDeliveryModel
                        }
                    )
                }
            }

            else -> {
                // Any branch number other than 0 to 3 lands here.
                val companyName = first as String
                val phoneNumber = second as String
                val email = third as String
                val showCysafenWantedSelectedError = flag
                val c2CStepThreeUIState = arg as IntentContext<C2CStepThreeUIState>
                return (c2CStepThreeUIState.state as C2CStepThreeUIState).let { state ->
                    val companyRecipientContact =
                        state.deliveryRecipientData.companyRecipientContactData
                    // The phone text sits one level deeper, inside phoneNoModel, so two nested
                    // copies are needed to change it.
                    val phoneInputFieldModel = companyRecipientContact.phoneInputFieldModel

                    // Only the three contact texts and showCysafenError change, and every other
                    // field of the state is carried over.
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            companyRecipientContactData = companyRecipientContact.copy(
                                companyNameInputFieldModel = companyRecipientContact.companyNameInputFieldModel.copy(
                                    text = companyName
                                ),
                                phoneInputFieldModel = phoneInputFieldModel.copy(
                                    phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(text = phoneNumber)
                                ),
                                emailInputFieldModel = companyRecipientContact.emailInputFieldModel.copy(
                                    text = email
                                )
                            )
                        ),
                        showCysafenError = showCysafenWantedSelectedError,
                    )
                }
            }
        }
    }
}
