/*
 * Handles four jobs for a BillingBusinessDialogFragment, chosen by arg, each casting p1 to what it
 * needs and returning Unit. Arg 0 adds the BillingBusinessScreen destination to a NavGraphBuilder.
 * Args 1 and 2 pass a loading flag or an AppException to the fragment, and any other arg turns
 * loading off.
 */
package ui.lambdas

import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.billing.BillingScreen
import com.raldano.client.mobile.ui.billing.business.BillingBusinessDialogFragment
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreenContent
import kotlin.reflect.KType

class BillingBusinessNavHandler(
    val fragment: BillingBusinessDialogFragment,
    val arg: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (arg) {
        0 -> {
            val builder = p1 as NavGraphBuilder
            val provider = builder.provider
            val navigator = provider.getNavigator(ComposeNavigator::class.java)
            // Each back stack entry for this route is rendered by BillingBusinessScreenContent
            // built for the fragment, and no custom NavType mappings are supplied.
            val destination = ComposeNavigatorDestinationBuilder(
                navigator = navigator,
                route = BillingScreen.BillingBusinessScreen::class,
                typeMap = emptyMap<KType, NavType<Any>>(),
                content = { entry -> BillingBusinessScreenContent(fragment)(this, entry) }
            )
            for (deepLink in emptyList<NavDeepLink>()) {
                destination.deepLink(deepLink)
            }
            // All five transitions are set to null, so this destination defines no animation
            // overrides of its own.
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            destination.sizeTransform = null

            builder.destination(destination)
            Unit
        }

        1 -> {
            fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
            Unit
        }

        2 -> {
            fragment.handleError(p1 as AppException)
            Unit
        }

        else -> {
            // The cast still throws ClassCastException for non-Boolean input, even though its
            // value is ignored.
            p1 as Boolean
            fragment.feedbackRequestListener.handleLoading(false)
            Unit
        }
    }
}
