/*
 * Exposes a callback as a plain String function, filling in the card's details at call time and
 * the index given when built.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class AwbNumberActionV(
    private val action: (String, AwbCardModel.Details, Int) -> Unit,
    private val awbCard: AwbCardModel<*>,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(awbNumber: String) {
        action(awbNumber, awbCard.details, index)
    }
}
