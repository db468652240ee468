/*
 * Turns the three-argument action into an (id, details) function, supplying the constructor's
 * index on every call.
 */
package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

class GarbeFenLongActionW(
    private val action: (Long, AwbCardModel.Details, Int) -> Unit,
    private val index: Int,
) : (Long, AwbCardModel.Details) -> Unit {
    override fun invoke(id: Long, garbeFen: AwbCardModel.Details) {
        action(id, garbeFen, index)
    }
}
