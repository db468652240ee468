/*
 * Drives the billing data tabs screen: it loads saved billing entries, works out which tab and
 * entry appear selected, and sends navigation, loading, error and analytics effects through an
 * Orbit container. The route read from SavedStateHandle says whether the screen is part of the
 * payment flow and which tabs exist. In that flow the primary entry cached in
 * BillingCachedDataService drives preselection. fetchBillingData fills billingDataList, which edit
 * and confirm later search by id, so those lookups find nothing before a successful fetch.
 * primaryFallbackUsed records that a fetch chose the primary itself, and it feeds the refresh flag
 * on back navigation.
 */
package com.raldano.client.mobile.ui.billing.tabs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.ui.billing.BillingScreen
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBillingDataModel
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

@HiltViewModel
class BillingDataTabsViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val billingCachedDataService: BillingCachedDataService,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<BillingDataTabsUiState, BillingDataTabsSideEffects> {

    /**
     * Runs before the properties below are initialised, because Kotlin executes initialisers and
     * init blocks in declaration order.
     */
    init {
        clarityService.setScreenName(this)
    }

    /**
     * Route arguments: isPartOfPaymentFlow and each tab's availability steer every selection rule
     * below.
     */
    private val billingTabsScreen = savedStateHandle.toRoute<BillingScreen.BillingTabsScreen>()
    /**
     * Raw entries from the last successful fetch, kept so edit and confirm can turn a UI model id
     * back into full BillingData.
     */
    private val billingDataList = arrayListOf<BillingData>()
    /**
     * Becomes true once a payment-flow fetch finds no cached primary and runs the fallback, even
     * if no fallback entry ends up stored.
     */
    private var primaryFallbackUsed = false

    /**
     * Tab selection is computed before any data loads, and the cached primary counts only in the
     * payment flow. Example: payment flow, both tabs available, cached primary is Business:
     * individual gets (false || false) && true = false, and business gets true. Outside the
     * payment flow individual is selected whenever it is available and business never is.
     */
    override val container: Container<BillingDataTabsUiState, BillingDataTabsSideEffects> =
        BillingDataTabsUiState.default().let { defaultState ->
            val primaryBillingData = billingCachedDataService.getPrimaryBillingData()
                ?.takeIf { billingTabsScreen.isPartOfPaymentFlow }
            // onCreate runs the first fetch with the business tab treated as chosen only when the
            // individual tab is unavailable.
            container<BillingDataTabsUiState, BillingDataTabsSideEffects>(
                initialState = defaultState.copy(
                    individualType = defaultState.individualType.copy(
                        isSelected = (!billingTabsScreen.isPartOfPaymentFlow ||
                            primaryBillingData is BillingData.Individual) &&
                            billingTabsScreen.isIndividualBillingTabAvailable,
                        isAvailable = billingTabsScreen.isIndividualBillingTabAvailable,
                    ),
                    businessType = defaultState.businessType.copy(
                        isSelected = primaryBillingData is BillingData.Business &&
                            billingTabsScreen.isBusinessBillingTabAvailable,
                        isAvailable = billingTabsScreen.isBusinessBillingTabAvailable,
                    ),
                ),
                onCreate = {
                    fetchBillingData(isBusinessTabSelected = !state.individualType.isAvailable)
                },
            )
        }

    /**
     * Loads entries, settles the primary entry and the tab selection, and rebuilds both lists.
     * isBusinessTabSelected picks the tab used when no primary is known. isRefreshNeeded turns off
     * primary-driven selection and enables the early exit below.
     */
    fun fetchBillingData(
        isBusinessTabSelected: Boolean = false,
        isRefreshNeeded: Boolean = false,
    ): Job = intent {
        postSideEffect(BillingDataTabsSideEffects.Loading(isVisible = true))
        // The error branch posts the AppException and leaves state untouched, so isScreenReady
        // keeps its previous value.
        when (val result = billingRepository.getBillingData()) {
            is Resource.Success -> {
                // Replaced rather than appended, so a repeated fetch leaves no stale entries for
                // later id lookups.
                billingDataList.apply {
                    clear()
                    addAll(result.data)
                }
                // Outside the payment flow no primary is used, so no entry is marked selected.
                val existingPrimary = if (billingTabsScreen.isPartOfPaymentFlow) {
                    billingCachedDataService.getPrimaryBillingData() ?: run {
                        // No primary data cached yet: pick one matching the selected tab and store it
                        primaryFallbackUsed = true
                        // Fallback order: the first entry of the chosen tab's type, otherwise the
                        // first entry of any type. Example: business tab chosen and only an
                        // Individual exists, so that Individual is picked; the next step drops it
                        // if the individual tab is unavailable.
                        val fallback = (if (isBusinessTabSelected) {
                            billingDataList.find { it is BillingData.Business }
                        } else {
                            billingDataList.find { it is BillingData.Individual }
                        }) ?: billingDataList.firstOrNull()
                        // An Individual is not kept while its tab is unavailable. Whatever
                        // survives is cached as primary and returned; null leaves the cache
                        // unchanged.
                        fallback?.takeIf {
                            billingTabsScreen.isIndividualBillingTabAvailable || it !is BillingData.Individual
                        }.also { primary ->
                            primary?.let { billingCachedDataService.setPrimaryBillingData(it) }
                        }
                    }
                } else {
                    null
                }

                // `is BillingData.Individual?` also matches null. So when a business-only screen
                // refreshes with no business primary, it navigates back instead of redrawing.
                // Loading is hidden first because the return skips the final hide.
                if (isRefreshNeeded && !state.individualType.isAvailable &&
                    state.businessType.isAvailable && existingPrimary is BillingData.Individual?
                ) {
                    postSideEffect(BillingDataTabsSideEffects.Loading(isVisible = false))
                    onNavigateBack()
                    return@intent
                }

                // Only the first individual entry is shown, while all business entries are listed.
                val individualBillingData = result.data.filterIsInstance<BillingData.Individual>().firstOrNull()
                val businessBillingDataList = result.data.filterIsInstance<BillingData.Business>()
                // A known primary overrides the tab argument only on a non-refresh load in the
                // payment flow.
                val isPrimaryKnown =
                    billingTabsScreen.isPartOfPaymentFlow && !isRefreshNeeded && existingPrimary != null
                // Individual also needs its tab to be available; business selection does not check
                // availability.
                val isIndividualSelected = (if (isPrimaryKnown) {
                    existingPrimary is BillingData.Individual
                } else {
                    !isBusinessTabSelected
                }) && state.individualType.isAvailable
                val isBusinessSelected = if (isPrimaryKnown) {
                    existingPrimary is BillingData.Business
                } else {
                    isBusinessTabSelected
                }
                reduce {
                    state.copy(
                        individualType = state.individualType.copy(isSelected = isIndividualSelected),
                        businessType = state.businessType.copy(isSelected = isBusinessSelected),
                        individualBillingModel = individualBillingData?.let {
                            // Entries are marked selected only in the payment flow and only when
                            // their id equals the primary's id; with no primary, -1 is passed as
                            // the id.
                            mapToUiStateModel(
                                it,
                                billingTabsScreen.isPartOfPaymentFlow,
                                existingPrimary?.id ?: -1,
                            )
                        },
                        businessBillingModels = businessBillingDataList.map {
                            mapToUiStateModel(
                                it,
                                billingTabsScreen.isPartOfPaymentFlow,
                                existingPrimary?.id ?: -1,
                            )
                        },
                        isAddNewBillingButtonVisible = result.data.isNotEmpty(),
                        isConfirmSelectionButtonVisible = billingTabsScreen.isPartOfPaymentFlow && result.data.isNotEmpty(),
                        isEmptyState = result.data.isEmpty(),
                        isScreenReady = true,
                    )
                }
            }

            is Resource.Error -> postSideEffect(BillingDataTabsSideEffects.Error(result.data))
        }
        // Runs after both the success and the error branch, so loading is hidden on every path,
        // including the early return above.
        postSideEffect(BillingDataTabsSideEffects.Loading(isVisible = false))
    }

    /**
     * Joins street address, city and county with commas, so "A", "B", "C" gives "A, B, C". The
     * isSelectable flag is passed through, and the entry counts as selected only when it is
     * selectable and its id equals selectedBillingDataId.
     */
    private fun mapToUiStateModel(
        billingData: BillingData.Business,
        isSelectable: Boolean,
        selectedBillingDataId: Int,
    ) = BusinessBillingDataModel(
        billingData.id,
        billingData.companyName,
        billingData.companyVat,
        billingData.companyRegistrationNumber,
        "${billingData.address}, ${billingData.cityName}, ${billingData.countyName}",
        isSelectable,
        isSelectable && selectedBillingDataId == billingData.id,
    )

    /**
     * Same rules for an individual entry; the name is the first and last name joined by a space.
     */
    private fun mapToUiStateModel(
        billingData: BillingData.Individual,
        isSelectable: Boolean,
        selectedBillingDataId: Int,
    ) = IndividualBillingDataModel(
        billingData.id,
        "${billingData.firstName} ${billingData.lastName}",
        billingData.getAddressDetails(),
        isSelectable,
        isSelectable && selectedBillingDataId == billingData.id,
    )

    /**
     * Selects exactly one tab by type, without checking availability, and leaves the entry lists
     * unchanged.
     */
    fun onNewBillingTypeChange(billingType: BillingType) = intent {
        reduce {
            state.copy(
                individualType = state.individualType.copy(isSelected = billingType == BillingType.INDIVIDUAL),
                businessType = state.businessType.copy(isSelected = billingType == BillingType.BUSINESS),
            )
        }
    }

    /**
     * Single choice across both lists: every model whose id equals billingDataId is selected and
     * all others are cleared.
     */
    fun onBillingDataSelected(billingDataId: Int) = intent {
        reduce {
            state.copy(
                individualBillingModel = state.individualBillingModel?.let {
                    it.copy(isSelected = it.id == billingDataId)
                },
                businessBillingModels = state.businessBillingModels.map {
                    it.copy(isSelected = it.id == billingDataId)
                },
            )
        }
    }

    /**
     * Clears the repository's cached entry first, then logs the analytics event, then posts the
     * navigation.
     */
    fun onAddNewData(billingType: BillingType) = intent {
        billingRepository.clearCached()
        postSideEffect(
            BillingDataTabsSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.C2C_ADD_NEW_BILLING_DATA,
                ),
            ),
        )
        postSideEffect(BillingDataTabsSideEffects.Navigation.ToAddNewData(billingType = billingType))
    }

    /**
     * The analytics event is posted even when the id is not found; in that case nothing is cached
     * and no navigation happens.
     */
    fun onBillingDataEdit(billingId: Int) = intent {
        postSideEffect(
            BillingDataTabsSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.C2C_EDIT_DATA,
                ),
            ),
        )
        val billingDataToEdit = billingDataList
            .find { it.id == billingId } ?: return@intent
        // The entry is cached in the repository before the navigation effect is posted; the route
        // type follows the entry's subclass.
        billingRepository.setCachedBillingData(billingData = billingDataToEdit)
        postSideEffect(
            BillingDataTabsSideEffects.Navigation.ToEditData(
                billingType = when (billingDataToEdit) {
                    is BillingData.Individual -> BillingType.INDIVIDUAL
                    is BillingData.Business -> BillingType.BUSINESS
                },
            ),
        )
    }

    /**
     * A selected individual entry wins over any selected business entry, and its full data becomes
     * the primary. Navigation with refresh happens even when nothing is selected or the id is
     * missing from billingDataList.
     */
    fun onConfirmSelection() = intent {
        (state.individualBillingModel?.takeIf { it.isSelected }?.id
            ?: state.businessBillingModels.firstOrNull { it.isSelected }?.id)
            ?.let { billingDataToSelectId ->
                billingDataList.find { it.id == billingDataToSelectId }
            }?.let { billingCachedDataService.setPrimaryBillingData(it) }

        postSideEffect(BillingDataTabsSideEffects.Navigation.ToCallingComponent(requireRefresh = true))
    }

    /**
     * Asks the caller to refresh only if a fetch in this view model ran the fallback primary
     * selection.
     */
    fun onNavigateBack() = intent {
        postSideEffect(BillingDataTabsSideEffects.Navigation.ToCallingComponent(requireRefresh = primaryFallbackUsed))
    }
}
