package app.lambdas

import com.raldano.client.mobile.ui.home.AwbCardKeyForLazyList
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

/**
 * The home list's item keys: [kind] 18 for active cards, 19 sent, 20 in a pick-up point and 21 in
 * delivery. The key carries the card's status as the home's card analytics report it.
 */
class LambdaDispatcher(private val kind: Int) : (Int, AwbCardModel<*>) -> Any {
    override fun invoke(index: Int, card: AwbCardModel<*>): Any = when (kind) {
        18 -> {
            val details = card.details as AwbCardModel.Details.Active
            AwbCardKeyForLazyList(
                AwbCardKeyForLazyList.Type.Active,
                index,
                details.stateId?.intValue?.toString() ?: details.currentPublicStatusId.toString()
            )
        }
        19 -> AwbCardKeyForLazyList(
            AwbCardKeyForLazyList.Type.C2C,
            index,
            (card.details as AwbCardModel.Details.C2C).actualStateId.intValue.toString()
        )
        20 -> AwbCardKeyForLazyList(
            AwbCardKeyForLazyList.Type.InPickUpPoint,
            index,
            when ((card.details as AwbCardModel.Details.InPickUpPoint).type) {
                AwbCardModel.Details.InPickUpPoint.Type.Cysafen -> "4EB"
                AwbCardModel.Details.InPickUpPoint.Type.Pudo -> "4PUDO"
            }
        )
        else -> AwbCardKeyForLazyList(AwbCardKeyForLazyList.Type.InDelivery, index, "4HD")
    }
}
