/*
 * Binds a fixed list index as the third argument, so the wrapped callback receives id, details and
 * index.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class GarbeFenLongAction(
    private val action: (Long, AwbCardModel.Details, Int) -> Unit,
    private val index: Int,
) : (Long, AwbCardModel.Details) -> Unit {
    override fun invoke(id: Long, garbeFen: AwbCardModel.Details) {
        action(id, garbeFen, index)
    }
}
