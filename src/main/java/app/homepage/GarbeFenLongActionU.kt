/*
 * Forwards id and details unchanged and adds the index captured when this wrapper was created.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class GarbeFenLongActionU(
    private val action: (Long, AwbCardModel.Details, Int) -> Unit,
    private val index: Int,
) : (Long, AwbCardModel.Details) -> Unit {
    override fun invoke(id: Long, garbeFen: AwbCardModel.Details) {
        action(id, garbeFen, index)
    }
}
