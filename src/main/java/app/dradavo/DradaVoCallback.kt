/*
 * Routes one incoming value to DradaVoFragment according to the type fixed at construction. Type 0
 * hands an AppException to handleError, type 1 passes a Boolean loading flag to the feedback
 * request listener, and every other type handles a navigation side effect. A value of the wrong
 * class for the chosen type throws ClassCastException at its cast.
 */
package app.dradavo

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.insets.EmptyPlacementBlock
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragment
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragmentDirections
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenSideEffects

// One callback class serving the fragment's error, loading and navigation listeners, selected by type.
internal class DradaVoCallback(private val fragment: DradaVoFragment, private val type: Int) :
    Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(type) {
      0 -> {
        val error = p1 as AppException
        fragment.handleError(error)
      }
      1 -> fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
      else -> {
        // Any type other than 0 or 1 lands here, so the value must be a Navigation effect. GoBack
        // pops the back stack, and ToOohMapScreen opens the map graph with the effect's payload.
        val destination = p1 as DradaVoScreenSideEffects.Navigation
        when (destination) {
          is DradaVoScreenSideEffects.Navigation.GoBack -> {
            fragment.findNavController().popBackStack()
          }
          is DradaVoScreenSideEffects.Navigation.ToOohMapScreen -> {
            fragment.findNavController().navigate(
                DradaVoFragmentDirections.actionDradaVoFragmentToOohMapGraph(destination.payload),
                navOptions(EmptyPlacementBlock(20)))
          }
        }
      }
    }
  }
}
