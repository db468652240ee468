/*
 * Turns untyped events into navigation calls. The mode fixed at construction decides which event
 * type an instance accepts. Mode 0 expects map side effects and any other mode expects homepage
 * navigation. Every event leaves through either the onNavigate callback or the view model's
 * navigateToC2C. Passing the wrong event type for the mode fails at the cast.
 */
package app.mainTabs.navigation

import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation
import com.raldano.client.mobile.ui.main.MainTabsViewModel
import com.raldano.client.mobile.ui.oohes.map.OohMapSideEffects

class MainTabsNavigationHandler2(
    private val mode: Int,
    private val viewModel: MainTabsViewModel,
    private val onNavigate: (MainTabsScreenNavigation) -> Unit
) : (Any) -> Unit {

    // Mode 0 handles map side effects, any other mode handles homepage navigation.
    override fun invoke(p1: Any) {
        // For example, an instance built with mode 1 that receives ToGpsSettings from
        // OohMapSideEffects reaches the else branch and throws ClassCastException.
        when (mode) {
            0 -> {
                // An unchecked cast: any p1 that is not an OohMapSideEffects.Navigation throws
                // ClassCastException here.
                val navigation = p1 as OohMapSideEffects.Navigation

                // Map side effects are translated to CysafenMapNavigation before reaching
                // onNavigate.
                when (navigation) {
                    // ToGpsSettings and ToLocationPermissionsSettings carry no data, so they are
                    // matched by identity without "is". ToMapsApp passes its location and address
                    // on.
                    OohMapSideEffects.Navigation.ToGpsSettings -> onNavigate(MainTabsScreenNavigation.CysafenMapNavigation.ToGpsSettings)
                    OohMapSideEffects.Navigation.ToLocationPermissionsSettings -> onNavigate(MainTabsScreenNavigation.CysafenMapNavigation.ToLocationPermissionsSettings)
                    is OohMapSideEffects.Navigation.ToMapsApp -> onNavigate(MainTabsScreenNavigation.CysafenMapNavigation.ToMapsApp(navigation.location, navigation.address))
                    is OohMapSideEffects.Navigation.ToC2C -> {
                        // C2C does not go through onNavigate. The view model receives true
                        // together with the selected cysafen result.
                        val cysafenSelectionResult = navigation.cysafenSelectionResult
                        viewModel.navigateToC2C(true,
                            cysafenSelectionResult = cysafenSelectionResult
                        )
                    }
                    is OohMapSideEffects.Navigation.ToMainTabs -> {}
                    is OohMapSideEffects.Navigation.ToMyOohes -> {}
                    is OohMapSideEffects.Navigation.GoBack -> {}
                }
            }

            else -> {
                // The cast requires a HomepageNavigation. The ToC2C check below can only match
                // when that CommonNavigation type is also a HomepageNavigation.
                val it = p1 as MainTabsScreenNavigation.HomepageNavigation

                when (it) {
                    is MainTabsScreenNavigation.CommonNavigation.ToC2C -> {
                        // Only preferredDeliveryType is passed by name, so the remaining
                        // parameters keep their defaults, unlike the map branch, which passes true
                        // and a selection result.
                        viewModel.navigateToC2C(
                            preferredDeliveryType = it.preferredDeliveryType
                        )
                    }

                    else -> onNavigate(it)
                }
            }
        }
    }
}
