/*
 * Wraps a stored item and callback as a one-argument click handler.
 */
package app.redirect.ooh

import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem

import kotlin.jvm.functions.Function1

class OohRedirectItemClickHandler(
    val function: Function1<OohRedirectItem, Unit>,
    val item: OohRedirectItem,
    val kind: Int,
) : Function1<OohRedirectItem, Unit> {

  @Override
  override fun invoke(it: OohRedirectItem) {
    when (kind) {
        0 -> {
            function.invoke(item)
        }
        else -> {
            function.invoke(item)
        }
    }
  }
}
