/*
 * Stores an index and appends it to each (id, details) call before forwarding to the wrapped
 * action.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class GarbeFenLongActionP(
    private val action: (Long, AwbCardModel.Details, Int) -> Unit,
    private val index: Int,
) : (Long, AwbCardModel.Details) -> Unit {
    override fun invoke(id: Long, garbeFen: AwbCardModel.Details) {
        action(id, garbeFen, index)
    }
}
