/*
 * Registers the four main-tab destinations of a Compose navigation graph and connects each screen
 * to the callbacks and view model given to the constructor. The class is itself a function on
 * NavGraphBuilder, so it is called inside the graph-building block. Home and Locations route their
 * navigation events through MainTabsNavigationHandler2, each with its own mode. History hands
 * everything to RouteContentLambda. Home and History also share the drawerOpen state with the
 * drawer.
 */
package app.mainTabs.navigation

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.billing.StateToggle
import app.navigation2.RouteContentLambda
import app.ui.actions.LambdaFunction0Int
import app.ui.callbacks.AnchorsSpecLambda
import app.ui.lambdas2.SwitchLambda
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.ui.drawer.DrawerScreen
import com.raldano.client.mobile.ui.home.HomepageScreen
import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation
import com.raldano.client.mobile.ui.main.MainTabsViewModel
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.OohMapScreen
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import ui.compose.popups.CallbackDispatcher

class MainTabsNavGraphBuilder(
    private val activity: Activity,
    private val onHomeNavigate: (Any) -> Unit,
    private val onNavigate: (MainTabsScreenNavigation) -> Unit,
    private val viewModel: MainTabsViewModel,
    private val onOohSelected: (Any) -> Unit,
    private val onNavigateBack: (MainTabsScreenNavigation) -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTabSelected: (Boolean) -> Unit,
    private val drawerOpen: MutableState<Boolean>,

    private val onDrawerNavigate: (Any) -> Unit
) : (NavGraphBuilder) -> Unit {

    /**
     * Adds one composable destination for each MainScreenTabs type: home, locations, history and
     * account. Each destination is keyed by its type rather than by a string route.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<MainScreenTabs.HomeScreenTab> {
            // remember(viewModel) keeps the same lambda object across recompositions and builds a
            // new one only when a different view model instance is passed.
            val onPushServiceApprove = remember(viewModel) {
                SwitchLambda(viewModel, 19)
            }
            val homepageNavigationHandler = remember(viewModel, onNavigateBack) {
                // Any mode other than 0 selects the homepage branch of MainTabsNavigationHandler2.
                // ToC2C goes to the view model and every other event is forwarded to
                // onNavigateBack.
                MainTabsNavigationHandler2(1, viewModel, onNavigateBack)
            }
            // Reading through the delegate subscribes this content to drawerOpen, so it recomposes
            // when the drawer opens or closes. The screen gets the current Boolean, while
            // toggleDrawer holds the MutableState itself.
            val openState by drawerOpen
            // remember with no keys builds the toggle once, for as long as this destination stays
            // in composition.
            val toggleDrawer = remember { StateToggle(drawerOpen, 9) }
            HomepageScreen(
                Modifier,
                activity,
                onHomeNavigate,
                onNavigate,
                onPushServiceApprove,
                onOohSelected,
                homepageNavigationHandler,
                openState,
                toggleDrawer,
                onRefresh,
                onDismiss,
                onTabSelected,
            )
        }


        builder.composable<MainScreenTabs.LocationsScreenTab> {

            // The payload is not remembered, so a new one is built on every recomposition. It
            // always asks for all oohes with the ALL filter.
            val oohMapPayload = OohMapPayload(
                intention = ToOohNavigationIntention.SEE_ALL_OOHES,
                initialFilter = OohFilterType.ALL,
            )

            val onSideEffectNavigate = remember(onNavigateBack, viewModel) {
                // Mode 0 selects the map branch. There, OohMapSideEffects.Navigation events are
                // turned into CysafenMapNavigation calls on onNavigateBack, or into a C2C request
                // on the view model.
                MainTabsNavigationHandler2(0, viewModel, onNavigateBack)
            }

            val onServicesApproved = remember {
                AnchorsSpecLambda(28)
            }

            // This local value shadows the constructor's onOohSelected inside this block, so
            // OohMapScreen gets this lambda and not the builder's callback.
            val onOohSelected = remember {
                LambdaFunction0Int(2)
            }

            OohMapScreen(
                Modifier,
                onNavigate,
                onHomeNavigate,
                onSideEffectNavigate,
                onServicesApproved,
                oohMapPayload,
                onOohSelected = onOohSelected,
            )
        }

        builder.composable<MainScreenTabs.HistoryScreenTab> {

            // A new RouteContentLambda is built on each composition and called at once. It
            // receives the composable's receiver scope (this) and the back stack entry (it).
            RouteContentLambda(
                onNavigateBack,
                onHomeNavigate,
                onNavigate,
                onOohSelected,
                onDrawerNavigate,
                drawerOpen,
            )(this, it)
        }

        builder.composable<MainScreenTabs.AccountScreenTab> {


            val onToggleClicked = remember(onNavigateBack) {
                // Keyed on onNavigateBack, so a new dispatcher is made only when that callback
                // changes.
                CallbackDispatcher(11, onNavigateBack)
            }

            DrawerScreen(
                Modifier,
                onNavigate,
                onToggleClicked,
                onDrawerNavigate,
                onHomeNavigate
            )
        }
    }
}
