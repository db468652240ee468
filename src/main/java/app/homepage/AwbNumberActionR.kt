/*
 * Wraps a callback so callers pass only an AWB number; the card's details, read at each call, and
 * the stored index are added.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class AwbNumberActionR(
    private val action: (String, AwbCardModel.Details, Int) -> Unit,
    private val awbCard: AwbCardModel<*>,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(awbNumber: String) {
        action(awbNumber, awbCard.details, index)
    }
}
