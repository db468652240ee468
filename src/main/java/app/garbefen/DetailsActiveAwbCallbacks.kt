/*
 * Routes the active-AWB details screen's callbacks back to its fragment. One class serves as every
 * single-argument callback, and the integer kind chosen at construction decides which branch runs.
 * Kind 0 passes a loading flag to the feedback listener, 1 passes an AppException to the
 * fragment's error handling, 2 turns a navigation side effect into a nav-graph move or an external
 * app launch, 3 copies text to the clipboard, and any other kind logs an analytics event. The
 * argument is cast without checks, so an instance must only receive the type its kind expects, or
 * a ClassCastException follows.
 */
package app.garbefen

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.dialPhone
import com.raldano.client.mobile.tools.openWithBrowserApp
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.ui.addresses.AddressesFragmentArgs
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragmentArgs
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragmentDirections
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbSideEffect

/**
 * The kind is fixed per instance, so each instance handles exactly one callback role.
 */
class DetailsActiveAwbCallbacks(private val fragment: DetailsActiveAwbFragment, private val kind: Int):Function1<Any?,Unit> {	override fun invoke(value: Any?) {
		when(kind){
			0-> { val loading = value as Boolean
        fragment.feedbackRequestListener.handleLoading(loading)}
			1-> { val error = value as AppException
        fragment.handleError(error)}
			// Each subtype is tested in turn, so a new Navigation subtype must get its own branch
			// before the final else.
			2-> { val navigation = value as DetailsActiveAwbSideEffect.Navigation
            if(navigation is DetailsActiveAwbSideEffect.Navigation.ToAddressDetails){
                fragment.findNavController().navigate(R.id.graph_address_details,
                    AddressDetailsFragmentArgs(navigation.addressesNavType, navigation.awbId).toBundle())
            }
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.ToAddresses){
                fragment.findNavController().navigate(R.id.graph_addresses, AddressesFragmentArgs(navigation.addressesNavType, navigation.awbId).toBundle()) }
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.ToBrowserApp){
                // Only a missing browser app is caught and reported through handleError; any other
                // exception from opening the URL propagates.
                try{navigation.url.openWithBrowserApp(fragment.requireContext())}
                catch(found: AppException.BrowserAppNotFound){
                    fragment.handleError(found)}}
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.ToMapsApp){
                val lat = navigation.lat
                val lng = navigation.lng
                // A map position is only built when both coordinates are present; for example, a
                // lat with a null lng passes null, and the address text is used alone.
                fragment.openAddressInOtherApps(navigation.address, if (lat != null && lng != null) LatLng(lat, lng) else null
            ) }
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.ToRateCourier){
                // The arguments are stored under these literal keys, so renaming a key changes
                // what the rateCourier destination receives.
                fragment.findNavController().navigate(R.id.rateCourier, bundleOf(Pair("awbId",
                    navigation.awbId),
                    Pair("courierNameFromDetailsAwbResponse", navigation.courierName))
                )
            }
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.Back){fragment.findNavController().navigateUp()}
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.ToRedirectToOohList){fragment.findNavController().navigate(DetailsActiveAwbFragmentDirections.actionDetailsActiveAwbFragmentToRedirectToOohListFragment(
                    navigation.payload)) }
			else if(navigation is DetailsActiveAwbSideEffect.Navigation.ToOohesMaps){
                fragment.findNavController().navigate(DetailsActiveAwbFragmentDirections.actionDetailsActiveAwbFragmentToGraphOohMap(navigation.payload))}
			else{
                // Any Navigation left over that is not ToCall throws NoWhenBranchMatchedException
                // instead of being ignored silently.
                val toCall = navigation as? DetailsActiveAwbSideEffect.Navigation.ToCall ?: throw kotlin.NoWhenBranchMatchedException()
                // If dialing fails, the failure is reported as DialPhoneException through the same
                // error path as kind 1.
                fragment.requireContext().dialPhone(toCall.contactPointPhone) { fragment.handleError(AppException.DialPhoneException) } }}
			3-> { val text = value as String
        fragment.requireContext().saveTextToClipboard(text, fragment.feedbackRequestListener)}
			else-> { val event = value as AnalyticsEvent
        fragment.analyticsEventLogger.logEvent(event)}
		}
	}
}
