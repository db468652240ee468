/*
 * Packs many small, unrelated lambdas into one Function1 class. The constructor fixes a captured
 * target and a case number, and each invoke call runs that number's branch against its single
 * argument. The branches fall into four groups: reducers that take an orbit IntentContext and
 * return a copied UI state; handlers that turn a navigation side effect into a NavController call
 * on a fragment; Compose helpers for drawing, text fields, context menus and disposal; and
 * database reads over an SQLiteConnection. The dispatcher holds no state beyond target and caseId,
 * so every effect lands on the target or on objects reached from it.
 */
package app.billing

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao_Impl
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.navigateSafely
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.appupdate.AppUpdateFragment
import com.raldano.client.mobile.ui.appupdate.AppUpdateFragmentDirections
import com.raldano.client.mobile.ui.appupdate.AppUpdateSideEffects
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragmentDirections
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneSideEffects
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragmentDirections
import com.raldano.client.mobile.ui.c2c.common.togglebutton.TOGGLE_BUTTON_WIDTH
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.validation.InvalidTextInput
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbUiState
import com.raldano.client.mobile.ui.selectlanguage.LanguageFragment
import com.raldano.client.mobile.ui.selectlanguage.LanguageFragmentDirections
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenSideEffects
import com.raldano.client.mobile.ui.selectlanguage.LanguageUiState
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import com.raldano.client.mobile.ui.settings.language.Language
import com.raldano.client.mobile.ui.splash.NavSplash
import com.raldano.client.mobile.ui.splash.SplashFragment
import com.raldano.client.mobile.ui.splash.SplashFragmentDirections

import app.contextmenu.ContextMenuHolder

import app.actions.NavOptionsConfig

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * One callable whose behaviour is chosen by caseId. Target is the object it was built with and
 * argument is the value passed in. Each branch casts both to its own types, so a wrong pairing
 * throws ClassCastException. Any caseId outside 0 to 28 takes the StarRating branch.
 */
class CaseDispatcher(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The branch is chosen by caseId on every call, and target never changes, so one instance can
     * be invoked many times, for example as a reducer or a drag callback. Side-effect branches
     * return Unit, reducers return the result of copy on the state held in the IntentContext, and
     * query branches return an entity or throw. A cast to IntentContext<...> checks only the raw
     * class, because generic type arguments are erased, so a context holding another state type
     * fails only when its state is used.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseId) {
            0 -> {
                // Applies a scroll delta but clamps it so the offset stays between 0 and maximum,
                // and returns the amount actually consumed. With offset 10 and maximum 50, a delta
                // of 45 would reach 55, so delta becomes 40 and the offset ends at 50. A delta of
                // -15 would reach -5, so delta becomes -10 and the offset ends at 0. An in-range
                // delta is applied and returned unchanged.
                val scroller = target as TextFieldScrollerPosition
                var delta = argument as Float
                val position = scroller.offset + delta
                when {
                    position > scroller.maximum -> delta = scroller.maximum - scroller.offset
                    position < 0f -> delta = -scroller.offset
                }
                // The clamped value is applied, not the raw one, which keeps the offset inside the
                // range. The caller can treat the difference from what it asked for as unconsumed.
                scroller.offset += delta
                return delta
            }

            1 -> {
                val invalidInput = target as InvalidTextInput
                // Copies the search state with awbNumberValidation set to the invalid input's
                // message, and every other field keeps its value.
                return (argument as IntentContext<SearchAwbUiState>).state.copy(
                    awbNumberValidation = invalidInput.message
                )
            }

            2 -> {
                val mapLocation = target as LocationDetails
                val stateAdd = argument as IntentContext<AddressDetailsUiState>
                // Replaces only the text of the existing address input field with the location's
                // streetWithNumber. The nested copy carries over the field's other properties and
                // the rest of the state.
                return stateAdd.state.copy(
                    existingAddressDetailsInputField = stateAdd.state.existingAddressDetailsInputField.copy(
                        text = mapLocation.streetWithNumber
                    )
                )
            }

            3 -> {
                val fragment = target as LanguageFragment
                val se = argument as LanguageScreenSideEffects.Navigation
                // Navigates to the tutorial when the side effect is ToTutorial, using the options
                // built by NavOptionsSetup(12), then returns Unit.
                when (se) {
                    LanguageScreenSideEffects.Navigation.ToTutorial -> {
                        fragment.findNavController().navigate(
                            LanguageFragmentDirections.actionSelectLanguageFragmentToTutorialFragment(),
                            navOptions(NavOptionsSetup(12))
                        )
                    }
                }
                return Unit
            }

            4 -> {
                val item = target as LanguageItemModel
                val intentContext = argument as IntentContext<LanguageUiState>
                // The primary entry is marked selected only when the item is PRIMARY, and the
                // secondary entry only when it is SECONDARY, so at most one flag is true.
                // selectedLanguage records the item's language. If item.language is any other
                // value, both flags become false.
                return intentContext.state.copy(
                    primaryLanguage = intentContext.state.primaryLanguage.copy(
                        isSelected = item.language == Language.PRIMARY
                    ),
                    secondaryLanguage = intentContext.state.secondaryLanguage.copy(
                        isSelected = item.language == Language.SECONDARY
                    ),
                    selectedLanguage = item.language
                )
            }

            5 -> {
                (target as Drawable)
                // Draws the drawable so it fills the draw area. The cast on the line above
                // smart-casts target, which lets the later lines call setBounds and draw on it
                // directly.
                val drawScope = argument as DrawScope
                val canvas = drawScope.drawContext.canvas
                // Bounds are set before draw because a Drawable draws within its bounds. Sizes are
                // truncated toward zero, so a 120.7 by 48.2 area gives bounds 0, 0, 120, 48.
                target.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
                target.draw(canvas.nativeCanvas)
                return Unit
            }

            6 -> {
                val updateFrag = target as AppUpdateFragment
                val se = argument as AppUpdateSideEffects.Navigation
                // ToBrowser passes the side effect's url, with false as the action's second
                // argument. GoBack pops the back stack and ignores the Boolean it returns.
                when (se) {
                    is AppUpdateSideEffects.Navigation.ToBrowser -> {
                        updateFrag.findNavController().navigate(
                            AppUpdateFragmentDirections.actionAppUpdateFragmentToBrowserComposeFragment(
                                se.url,
                                false
                            )
                        )
                    }

                    AppUpdateSideEffects.Navigation.GoBack -> updateFrag.findNavController()
                        .popBackStack()
                }
                return Unit
            }

            7 -> {
                val holder = target as ContextMenuHolder
                val scope = argument as TextContextMenuBuilderScope
                // Runs the holder's menuBuilder on the given scope. It passes the LocalContext
                // value that the holder reads at the moment of the call, so the builder receives a
                // Context without keeping one from earlier.
                holder.menuBuilder.invoke(scope, holder.currentValueOf(LocalContext))
                return Unit
            }

            8 -> {
                // Calls the argument lambda with the target as its receiver, so the argument must
                // be an extension lambda on TextContextMenuBuilderScope.
                val scope = target as TextContextMenuBuilderScope
                (argument as TextContextMenuBuilderScope.() -> Unit).invoke(scope)
                return Unit
            }

            9 -> {
                val it = target as RegisterPartOneFragment
                val navigation = argument as RegisterPartOneSideEffects.Navigation
                // GoBack pops the back stack directly, while the two forward routes go through
                // navigateSafely. ToRegisterPartTwo passes on the phone number, the OTP request
                // timestamp and the email consent, and ToTermsAndConditions passes on the url.
                when (navigation) {
                    is RegisterPartOneSideEffects.Navigation.GoBack -> it.findNavController()
                        .popBackStack()

                    is RegisterPartOneSideEffects.Navigation.ToRegisterPartTwo -> it.findNavController().navigateSafely(
                        RegisterPartOneFragmentDirections.actionRegisterPartOneFragmentToRegisterPartTwoFragment(
                            navigation.phoneNumber,
                            navigation.timestampOfOTPRequest,
                            navigation.emailConsent
                        )
                    )

                    is RegisterPartOneSideEffects.Navigation.ToTermsAndConditions -> it.findNavController().navigateSafely(
                        RegisterPartOneFragmentDirections.actionRegisterPartOneFragmentToBrowserFragment(
                            navigation.url
                        )
                    )
                }
                return Unit
            }

            10 -> {
                val language = target as Language
                val intentContext = argument as IntentContext<SettingsScreenUiState>
                // Changes only the bottom sheet's languageToBeSelected; the rest of the settings
                // state is copied unchanged.
                return intentContext.state.copy(
                    languageSelectionBottomSheetModel = intentContext.state.languageSelectionBottomSheetModel.copy(
                        languageToBeSelected = language
                    )
                )
            }

            11 -> {
                val menuProvider = target as BasicTextContextMenuProvider
                // Registers menuProvider.cancel as the dispose callback and returns the
                // DisposableEffectResult. The provider is cancelled when the effect leaves
                // composition or restarts.
                return (argument as DisposableEffectScope).onDispose { menuProvider.cancel() }
            }

            12 -> {
                val applier = target as MapApplier
                val marker = argument as Marker
                // Finds the marker node that wraps the given Marker, comparing by equality, and
                // returns null when none matches. Entries that are not MarkerNode are skipped by
                // the is check before their marker is read.
                return applier.g.firstOrNull { it is MarkerNode && it.marker == marker } as MarkerNode?
            }

            13 -> {
                val f = target as SplashFragment
                val dir = argument as NavSplash
                val currentDest = f.findNavController().currentDestination
                // Navigates only while the splash fragment is the current destination, and does
                // nothing otherwise. A late or repeated NavSplash therefore never runs a splash
                // action from another destination, where NavController would not find that action.
                if (currentDest?.id == R.id.splashFragment) {
                    val controller = f.findNavController()
                    // Every route below uses the same options, built by NavOptionsConfig(24), and
                    // each NavSplash subtype maps to exactly one splash action.
                    val options = navOptions(NavOptionsConfig(24))
                    when (dir) {
                        is NavSplash.ToSelectLanguage -> {
                            controller.navigate(
                                SplashFragmentDirections.actionSplashFragmentToGraphOnboarding(),
                                options
                            )
                        }

                        is NavSplash.ToTutorial -> {
                            controller.navigate(
                                SplashFragmentDirections.actionSplashFragmentToTutorialFragmentGraphMain(),
                                options
                            )
                        }

                        is NavSplash.ToGraphLogged -> {
                            controller.navigate(
                                SplashFragmentDirections.actionSplashFragmentToGraphLogged(),
                                options
                            )
                        }

                        is NavSplash.ToGraphGuest -> {
                            controller.navigate(
                                SplashFragmentDirections.actionSplashFragmentToGraphGuest(),
                                options
                            )
                        }

                        is NavSplash.ToMandatoryUpdate -> {
                            controller.navigate(
                                SplashFragmentDirections.actionSplashFragmentToGraphUpdate(),
                                options
                            )
                        }
                    }
                }
                return Unit
            }

            14 -> {
                val fontDensity = target as Density
                val variationSetting = argument as FontVariation.Setting
                // Formats one font variation as a quoted axis name followed by its value, computed
                // with fontDensity. An axis named wght with value 700.0 gives 'wght' 700.0.
                return "'${variationSetting.axisName}' ${variationSetting.toVariationValue(fontDensity)}"
            }

            15 -> {
                val clManager = target as ClusterManager<*>
                // Clears the cluster manager's items when the effect is disposed, and returns the
                // DisposableEffectResult.
                return (argument as DisposableEffectScope).onDispose { clManager.clearItems() }
            }

            16 -> {
                val viewModel = target as SolleVexViewModel
                val intentContext = argument as IntentContext<SolleVexUiState>
                // Reloads the cards through the view model and keeps the selection by passing the
                // cardId of the first selected card. The id is null when no card is selected or
                // the selected card has no details, and loadCardItems then receives null.
                return intentContext.state.copy(
                    cards = viewModel.loadCardItems(
                        cardId = intentContext.state.cards.firstOrNull {
                            it.isSelected
                        }?.details?.cardId
                    )
                )
            }

            17 -> {
                val inputConnection = target as RecordingInputConnection
                inputConnection.a(argument as EditCommand)
                return Unit
            }

            18 -> {
                // Throws IllegalStateException when textLayoutNodeCoordinates is null. The
                // Rect.Zero fallback covers only missing bounds, not missing coordinates.
                val node = target as TextFieldCoreModifierNode
                // Falls back to Rect.Zero when no bounds are available. The result is moved from
                // root coordinates into the coordinates given as argument.
                return (node.u.getDerivedVisibleContentBounds() ?: Rect.Zero)
                    .translateRootToDestination(
                        node.s.textLayoutNodeCoordinates
                            ?: throw IllegalStateException("Required value was null."),
                        argument as LayoutCoordinates,
                    )
            }

            19 -> {
                val context1 = argument as Context
                // Returns the captured panorama view itself for any Context argument, and a
                // non-Context argument throws ClassCastException at the cast.
                return target as StreetViewPanoramaView
            }

            20 -> {
                val dragSum = target as MutableFloatState
                val delta = argument as Float
                val toggleButtonWidth = TOGGLE_BUTTON_WIDTH
                // Adds each drag delta to the shared float state, so readers see a running total.
                // Deltas of 12.5 then -4.0 leave the sum 8.5 above where it started.
                dragSum.floatValue += delta
                return Unit
            }

            21 -> {
                val clazz = target as Class<*>
                // Gives false for a null argument, since isInstance never matches null.
                return clazz.isInstance(argument)
            }

            22 -> {
                val sequence = target as Sequence<*>
                // Null check for elements of a sequence. A non-null element passes through
                // unchanged, and a null one throws with the sequence's toString in the message.
                if (argument == null) throw IllegalArgumentException("null element found in $sequence.")
                return argument
            }

            23 -> {
                // Tests membership using equals on each element. A null argument is found only if
                // the array holds a null.
                return (target as Array<*>).contains(argument)
            }

            24 -> {
                val _connection = argument as SQLiteConnection
                // Hands the whole read to queryGarbeFen with the DAO and the open connection. This
                // branch adds no handling of its own.
                return GarbeFenDao_Impl.queryGarbeFen(target as GarbeFenDao_Impl, _connection)
            }

            25 -> {
                val dao = target as LegaDaysOffDao_Impl
                val connection = argument as SQLiteConnection
                // Reads the row with entityId 1, and use closes the statement on every path,
                // including both throws.
                connection.prepare(
                    "SELECT * FROM LegalDaysOffEntity WHERE entityId = 1"
                ).use {
                    val k = getColumnIndexOrThrow(it, "entityId")
                    val m = getColumnIndexOrThrow(it, "legalDaysOffList")
                    // Only the first row is read, and its stored text becomes a list through
                    // dao.converters. A row whose legalDaysOffList is NULL fails through error
                    // with IllegalStateException. An empty result skips this block and reaches the
                    // throw below.
                    if (it.step()) {
                        val entityId = it.getLong(k).toInt()
                        val value = when {
                            it.isNull(m) -> null
                            else -> it.getText(m)
                        }
                        val string = when (value != null) {
                            true -> value.run { dao.converters.toLegalDayOffResponseList(this) }
                            false -> null
                        }
                        return LegalDaysOffEntity(
                            entityId, string
                                ?: error("Expected NON-NULL 'kotlin.collections.List<com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse>', but it was NULL.")
                        )
                    }
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity>.")
                }
            }

            26 -> {
                val dao = target as RateCourierFormDao_Impl
                val connection = argument as SQLiteConnection
                // Reads the row with entityId 1 inside use, so the statement is closed whether the
                // branch returns or throws.
                connection.prepare(
                    "SELECT * FROM RateCourierFormEntity WHERE entityId = 1"
                ).use {
                    val k = getColumnIndexOrThrow(it, "entityId")
                    val m = getColumnIndexOrThrow(it, "deliveryCourierName")
                    val n = getColumnIndexOrThrow(it, "deliveryCourierId")
                    val reasonsIndex = getColumnIndexOrThrow(it, "reasons")
                    // Here NULL columns are allowed. A NULL name, courier id or reasons text
                    // becomes a null field, and reasons are converted only when text is present.
                    // Only an empty result throws.
                    if (it.step()) {
                        val entityId = it.getLong(k).toInt()
                        val text = when {
                            it.isNull(m) -> null
                            else -> it.getText(m)
                        }
                        val deliveryCourierId = when {
                            it.isNull(n) -> null
                            else -> it.getLong(n).toInt()
                        }
                        val reasonsText = when {
                            it.isNull(reasonsIndex) -> null
                            else -> it.getText(reasonsIndex)
                        }
                        val reasons = when (reasonsText != null) {
                            true -> reasonsText.run { dao.converters.toRatingReasonList(this) }
                            false -> null
                        }
                        return RateCourierFormEntity(
                            entityId, RateCourierForm(
                                deliveryCourierName = text,
                                deliveryCourierId = deliveryCourierId,
                                reasons = reasons,
                            )
                        )
                    }
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity>.")
                }
            }

            27 -> {
                val fragment = target as DetailsAwbC2CFragment
                val filePath = argument as String
                // The success snackbar is shown before navigating. The string in argument becomes
                // the viewer's argument.
                fragment.feedbackRequestListener.displaySnackbar(
                    snackBarContent = CustomisedSnackbarContent(
                        R.string.downloadInvoice_title,
                        R.string.downloadInvoice_message,
                        feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                    )
                )
                fragment.findNavController().navigate(
                    DetailsAwbC2CFragmentDirections.actionDetailsAwbC2CFragmentToPdfFileViewerFragment(
                        filePath
                    )
                )
                return Unit
            }

            28 -> {
                // Returns the captured state, not the one in the IntentContext; the argument is
                // only cast.
                val state = target as RateCourierUiState
                (argument as IntentContext<RateCourierUiState>)
                return state
            }

            else -> {
                val starRating = target as StarRating
                // Sets the chosen rating and clears the loading flag on a copy of the current
                // state.
                return (argument as IntentContext<RateCourierUiState>).state.copy(
                    rating = starRating,
                    isLoading = false
                )

            }
        }
    }
}
