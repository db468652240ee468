/*
 * Builds callbacks and composable content lambdas for a screen. The lambda from ScreenLambda
 * stores a picked name and id in two shared state holders. The lambda from FeatureScreenCallback
 * later reads those same holders and passes them to loadUser together with a second pick, so the
 * first callback must run before the second for loadUser to get the current pair. The other
 * functions only return composable lambdas; their calls run later, when the caller invokes each
 * lambda inside a composition.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import callbacks.CallbackLambda
import com.raldano.client.mobile.R
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryInputFields
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderGarbeFen
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsRow
import java.util.Locale

/**
 * The returned callback saves the pair in promoCode and promotionCodeFeatureCurrencyExchangeView,
 * then hides the overlay and shows the parent panel; because these are state writes, composables
 * that read them recompose.
 */
fun ScreenLambda

        (
        promoCode: MutableState<String>,
        promotionCodeFeatureCurrencyExchangeView: MutableIntState,
        setupModeFeatureOverlay: MutableState<Boolean>,
        showParentPanel: MutableState<Boolean>
    ) : (String, Int) -> Unit = { countyName, outputCurrencyExchangeId ->
        promoCode.value = countyName
        promotionCodeFeatureCurrencyExchangeView.intValue = outputCurrencyExchangeId

        setupModeFeatureOverlay.value = false
        showParentPanel.value = true
    }

/**
 * The holders are read when the callback is invoked, not when it is built, so loadUser receives
 * the latest stored pair followed by the new cityName and cityId; if nothing was stored yet, the
 * holders' initial values are passed.
 */
fun FeatureScreenCallback
        (
        loadUser: (String, Int, String, Int) -> Unit,
        promoCode: MutableState<String>,
        promotionCodeFeatureCurrencyExchangeView: MutableIntState,
        setupModeFeatureOverlay: MutableState<Boolean>
    ) : (String, Int) -> Unit = { cityName, cityId ->
        loadUser(
            promoCode.value,
            promotionCodeFeatureCurrencyExchangeView.intValue,
            cityName,
            cityId
        )

        setupModeFeatureOverlay.value = false
    }

/**
 * Model fields are read each time the returned lambda composes, so a new model state shows up on
 * recomposition without rebuilding the lambda.
 */
fun CashOnDeliveryContent(
    model: CashOnDeliveryEditModel,
    onInputChange: (Any?, Any?) -> Unit,
    onInputAction: (Any?, Any?) -> Unit,
    scrollCoordinator: C2CScrollCoordinator
): @Composable () -> Unit = {
    CashOnDeliveryInputFields(
        model.amountInputFieldModel,
        model.ibanInputFieldModel,
        model.cnpInputFieldModel,
        model.cashOnDeliveryServiceCost,
        model.cashOnDeliveryServiceCostLoading,
        onInputChange,
        onInputAction,
        scrollCoordinator
    )
}

/**
 * Emits the route row and then SenderGarbeFen with no wrapper, so how they stack depends on the
 * caller's layout; remember keeps one CallbackLambda instance across recompositions. Both when
 * expressions are used as values, so each must cover every LogisticServiceType.
 */
fun VisualQuality
        (
        model: DispatchModel,
        onAction: (String) -> Unit,
        pickupType: LogisticServiceType,
        deliveryType: LogisticServiceType
    ): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            8.dp
        )
    ) {
        // Pickup side: cysafen or pickup from address
        Text(
            text = stringResource(
                when (pickupType) {
                    // Types that start at a locker map to the cysafen label; for example,
                    // LOCKER_TO_HOME shows cysafen on the left and delivery at address on the
                    // right.
                    LogisticServiceType.LOCKER_TO_LOCKER,
                    LogisticServiceType.LOCKER_TO_HOME -> R.string.general_cysafen
                    LogisticServiceType.HOME_TO_HOME,
                    LogisticServiceType.HOME_TO_LOCKER -> R.string.general_pickupFromAddress
                }
            ),
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTheme.current.textStyles.medium16spBlack
        )
        // The arrow is decorative, so contentDescription is null and accessibility skips it; it
        // keeps a fixed 18dp while the two weighted texts share the remaining width and may each
        // shrink to fit.
        Icon(
            painter = painterResource(
                id = R.drawable.ic_arrow_right_v2
            ),
            contentDescription = null,
            modifier = Modifier.size(
                18.dp
            ),
            tint = LocalTheme.current.colors.black
        )
        // Delivery side: cysafen or delivery at address
        Text(
            text = stringResource(
                when (deliveryType) {
                    // The delivery mapping is the reverse of the pickup one: locker types go to
                    // cysafen, address types to delivery at address.
                    LogisticServiceType.LOCKER_TO_LOCKER,
                    LogisticServiceType.HOME_TO_LOCKER -> R.string.general_cysafen
                    // For example, HOME_TO_HOME renders pickup from address, the arrow, then
                    // delivery at address.
                    LogisticServiceType.LOCKER_TO_HOME,
                    LogisticServiceType.HOME_TO_HOME -> R.string.general_deliverAtAddress
                }
            ),
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTheme.current.textStyles.medium16spBlack
        )
    }
    SenderGarbeFen(
        model.awbList,
        model.amountToPay,
        model.finalAmountToPay,
        model.paymentStatus,
        onAction,
        remember { CallbackLambda(0) },
        Modifier.padding(top = 8.dp),
        TestingTag.PAYMENT_TITLE,
        true
    )
}

/**
 * Always shows the package row, and then adds payment, insurance and check-on-delivery rows only
 * for non-null arguments, each with a 12dp top gap. The pattern "#,##0.##" asks for digit grouping
 * and at most two decimals, so 1234.5 would read "1,234.5" in an English locale. An empty package
 * name falls back to the standard parcel label.
 */
fun ExpeditionDetailsContent(
    packageDetails: PackageDetails,
    paymentAmount: Double?,
    insuranceAmount: Double?,
    checkOnDeliveryPrice: PriceComponentModel?
): @Composable () -> Unit = {
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    val format = getDecimalFormatter(locale, "#,##0.##")
    val name = packageDetails.name
    ExtraServiceDetailsRow(
        Modifier.fillMaxWidth(),
        if (name.isEmpty()) stringResource(R.string.c2c_standardParcel) else name,
        stringResource(
            R.string.c2c_summary_parcelDetails,
            format.format(packageDetails.maxLength),
            format.format(packageDetails.maxWidth),
            format.format(packageDetails.maxHeight),
            format.format(packageDetails.maxWeight)
        )
    )
    if (paymentAmount != null) {
        // The title is resolved here, inside the null check, so it is only looked up when the row
        // is shown.
        val title = stringResource(R.string.general_payment)
        // The locale resolves the same way as at the top, falling back to the device default when
        // the provider or its locale is missing.
        val paymentLocale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
        // The amount uses getDecimalFormatter's own pattern rather than the dimension pattern, and
        // the string resource gets the literal "Lei" as its second argument.
        ExtraServiceDetailsRow(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            title,
            stringResource(
                R.string.price_with_currency_format,
                getDecimalFormatter(paymentLocale).format(paymentAmount),
                "Lei"
            )
        )
    }
    if (insuranceAmount != null) {
        // The insurance row follows the same steps as the payment row, with its own title.
        val title = stringResource(R.string.c2c_summary_insurancy)
        // The locale is resolved again with the same fallback as above.
        val insuranceLocale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
        // The amount is formatted like the payment, with "Lei" as the currency argument.
        ExtraServiceDetailsRow(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            title,
            stringResource(
                R.string.price_with_currency_format,
                getDecimalFormatter(insuranceLocale).format(insuranceAmount),
                "Lei"
            )
        )
    }
    if (checkOnDeliveryPrice != null) {
        // The check-on-delivery row shows only yes or no, never the price itself.
        ExtraServiceDetailsRow(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            stringResource(R.string.c2c_summary_checkOnDelivery),
            if (checkOnDeliveryPrice.price > 0.0) {
                // Only a price strictly above zero shows yes; for example, 5.0 shows yes, while
                // 0.0 or a negative value shows no.
                stringResource(R.string.general_yes)
            } else {
                stringResource(R.string.general_no)
            }
        )
    }
}
