/*
 * Produces the next delivery-details state. It copies the current state from the intent context
 * and overwrites the delivery fields with values captured when the reducer was built.
 */
package ui.navigation

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The class implements the state-reducing function type with an IntentContext receiver. Holding
 * the response and the prepared component models as fields lets the update run later, when that
 * lambda is invoked.
 */
class DeliveryStateReducer(
    val response: AwbActiveDetailsResponse,
    val paymentInfo: PaymentInfoModel,
    val deliveryLocation: DeliveryLocationContainerModel,
    val infoElement: InfoElementModel,
    val selectedIndex: Int,
    val senders: SendersComponentModel,
    val historySteps: HistoryStepsContainerModel,
    val awbNumber: String
) : IntentContext<DetailsAwbInDeliveryUiState>.() -> DetailsAwbInDeliveryUiState {
    /**
     * The pin and the courier's name and phone come from the response through orEmpty, so a null
     * becomes empty. Every other listed field is replaced as given, and fields not named here keep
     * their current values.
     */
    override fun invoke(
        context: IntentContext<DetailsAwbInDeliveryUiState>
    ): DetailsAwbInDeliveryUiState = context.state.copy(
        pinDelivery = response.pinDelivery.orEmpty(),
        deliveryCourierName = response.deliveryCourierName.orEmpty(),
        deliveryCourierPhone = response.deliveryCourierPhone.orEmpty(),
        paymentInfoModel = paymentInfo,
        deliveryLocation = deliveryLocation,
        infoElement = infoElement,
        selectedIndex = selectedIndex,
        sendersComponentModel = senders,
        historySteps = historySteps,
        awbNumber = awbNumber
    )
}
