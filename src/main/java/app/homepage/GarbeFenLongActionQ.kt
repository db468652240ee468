/*
 * Adapts a two-argument id and details callback into the three-argument action by adding the
 * stored index.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class GarbeFenLongActionQ(
    private val action: (Long, AwbCardModel.Details, Int) -> Unit,
    private val index: Int,
) : (Long, AwbCardModel.Details) -> Unit {
    override fun invoke(id: Long, garbeFen: AwbCardModel.Details) {
        action(id, garbeFen, index)
    }
}
