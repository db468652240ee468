/*
 * Turns a three-argument callback into a String callback, adding the card's current details and
 * the index fixed at construction.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class AwbNumberAction(
    private val action: (String, AwbCardModel.Details, Int) -> Unit,
    private val awbCard: AwbCardModel<*>,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(awbNumber: String) {
        action(awbNumber, awbCard.details, index)
    }
}
