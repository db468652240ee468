/*
 * Routes drawer UI events to a DrawerViewModel and to Android intents through one function object
 * whose behavior is fixed by an integer mode at construction. The two-argument constructor always
 * gives mode 0, and the three-argument one takes the mode from the caller. invoke casts its
 * untyped argument to the type that its mode expects, so an argument of the wrong type throws
 * ClassCastException. The context is used to open apps and email and to check for Play Services.
 */
package app.drawer

import android.content.Context
import com.raldano.client.mobile.datasource.models.local.enums.DrawerToEmailType
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.openAppIfInstalled
import com.raldano.client.mobile.tools.openEmailIntent
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.drawer.DrawerViewModel
import com.raldano.client.mobile.ui.drawer.SocialItemType

// Mode 0 opens social links, mode 1 handles menu items, other modes handle the evaluate-app sheet dismissal.
class DrawerActionHandler private constructor(
    val mode: Int,
    val context: Context,
    val viewModel: DrawerViewModel,
) : (Any) -> Unit {
    /**
     * Builds the social-link handler, so invoke must then receive a SocialItemType.
     */
    constructor(context: Context, viewModel: DrawerViewModel) : this(0, context, viewModel)

    /**
     * The parameter order differs from the other constructor so the two signatures stay distinct;
     * mode 1 expects a TypeOfMenuItem, and any other value expects a DismissMethod.
     */
    constructor(viewModel: DrawerViewModel, context: Context, mode: Int) : this(mode, context, viewModel)

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val socialType = p1 as SocialItemType
                val pageId = socialType.pageId
                // A non-null pageId takes precedence over url as the target handed to
                // openAppIfInstalled, together with a lambda that asks the view model to show the
                // social content.
                openAppIfInstalled(context, socialType.appPackageName, pageId ?: socialType.url) { viewModel.showSocialContent(socialType) }
            }

            1 -> {
                val item = p1 as TypeOfMenuItem
                when (item) {
                    TypeOfMenuItem.Account -> {
                        viewModel.navigateToMyAccount()
                    }

                    TypeOfMenuItem.Addresses -> {
                        viewModel.navigateToAddresses()
                    }

                    TypeOfMenuItem.FavoriteCysafen -> {
                        // Play Services availability is checked again on every click and passed to
                        // the view model with the navigation request.
                        viewModel.navigateToMyCysaFen(context.isGooglePlayServicesAvailableOnDevice())
                    }

                    is TypeOfMenuItem.AutoExtend -> {
                        // AutoExtend and Campaign are matched with is, so they are types whose
                        // instances are compared by kind rather than single objects; Campaign's
                        // data is read below through the smart cast.
                        viewModel.navigateToAutoExtend()
                    }

                    TypeOfMenuItem.Cards -> {
                        viewModel.navigateToMyCards()
                    }

                    TypeOfMenuItem.Vouchers -> {
                        viewModel.navigateToVouchers()
                    }

                    TypeOfMenuItem.Invoice -> {
                        viewModel.navigateToBillingData()
                    }

                    TypeOfMenuItem.Settings -> {
                        viewModel.navigateToSettings()
                    }

                    TypeOfMenuItem.Support -> {
                        viewModel.navigateToFeedback()
                    }

                    TypeOfMenuItem.EvaluateApp -> {
                        viewModel.displayEvaluateAppBottomSheet()
                    }

                    TypeOfMenuItem.SamedayHelp -> {
                        viewModel.showFaq()
                    }

                    TypeOfMenuItem.Policy -> {
                        viewModel.showPrivacyPolicy()
                    }

                    TypeOfMenuItem.Terms -> {
                        viewModel.showTermsAndConditions()
                    }

                    TypeOfMenuItem.Logout -> {
                        // Logout does not log out here; it only asks the view model to show the
                        // confirmation sheet.
                        viewModel.displayDeleteConfirmationBottomSheet()
                    }

                    is TypeOfMenuItem.Campaign -> {
                        viewModel.showCampaign(item.campaignData)
                    }

                    else -> {}
                }
            }

            else -> {
                when (p1 as DismissMethod) {
                    // Every dismissal closes the sheet. Only the dismiss button also records the
                    // click and then opens an email intent of the EvaluateApp type, in that order.
                    DismissMethod.CLICK_ON_DISMISS_BUTTON -> {
                        viewModel.dismissEvaluateAppBottomSheet()
                        viewModel.onFeedbackDismissWithClick()
                        openEmailIntent(DrawerToEmailType.EvaluateApp, context)
                    }

                    DismissMethod.CLICK_ON_DISMISS_ICON -> {
                        viewModel.dismissEvaluateAppBottomSheet()
                    }

                    DismissMethod.DEFAULT_DIALOG_DISMISS -> {
                        viewModel.dismissEvaluateAppBottomSheet()
                    }
                }
            }
        }
    }

}
