/*
 * Builds fixed address-screen states for previews by passing item lists and a few flags to one
 * private builder, sample, which copies AddressUiState.default() and marks it ready. The item
 * lists come from AddressItemPreviewData, and some items get their checkbox model replaced through
 * copy. The redirect and choose-delivery flags both turn on hasAddressSelectionCallback, while
 * each one drives its own confirm button. Object properties are initialized in declaration order,
 * so the private lists must stay above the samples that read them.
 */
package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemPreviewData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayoutPreviewData
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState

/**
 * Fixed AddressUiState samples for previews. Every sample is ready to show, and all but emptyData
 * pass true as the third container argument.
 */
internal object AddressesPreviewData {

    /**
     * Four items: the first has the favourite toggle on, and the same toggle-off item is repeated
     * three times, so the list holds duplicates.
     */
    private val listOfItems = listOf(
        AddressItemPreviewData.addressItemWithFavouriteToggleOn,
        AddressItemPreviewData.addressItemWithFavouriteToggleOff,
        AddressItemPreviewData.addressItemWithFavouriteToggleOff,
        AddressItemPreviewData.addressItemWithFavouriteToggleOff,
    )

    /**
     * A single item that carries a postal code, paired with isPostalCode = true in
     * dataWithSimpleAddressAndPostalCode.
     */
    private val listOfItemsPostalCode = listOf(
        AddressItemPreviewData.addressItemWithFavouriteToggleOnAndPostalCode,
    )

    /**
     * The first item keeps the checkbox from addressItemWithCheckbox, and the other three get
     * unchecked but checkable boxes.
     */
    private val listOfItemsWithRedirectAddress = listOf(
        AddressItemPreviewData.addressItemWithCheckbox,
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
    )

    /**
     * Same contents as listOfItemsWithRedirectAddress, kept as a separate list for the
     * choose-delivery-enabled sample.
     */
    private val listOfItemsInCandidateMode = listOf(
        AddressItemPreviewData.addressItemWithCheckbox,
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
    )

    /**
     * Differs from listOfItemsInCandidateMode only in the first item, whose checkbox is also
     * replaced by an unchecked, checkable one, so every item starts unchecked.
     */
    private val listOfItemsInCandidateModeAltered = listOf(
        AddressItemPreviewData.addressItemWithCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkboxModel = CheckboxModel(isChecked = false, isCheckable = true)),
    )

    /**
     * Only the list is set, so all three button flags come out false and there is no bottom button
     * text or empty state.
     */
    val dataWithSimpleAddress = sample(
        addresses = SavedAddressesContainerModel(listOfItems, null, true),
    )

    /**
     * The item's postal code and hasPostalCode = true are set together here.
     */
    val dataWithSimpleAddressAndPostalCode = sample(
        addresses = SavedAddressesContainerModel(listOfItemsPostalCode, null, true),
        isPostalCode = true,
    )

    /**
     * The only sample that turns on the redirect flag.
     */
    val dataWithRedirectAddresses = sample(
        addresses = SavedAddressesContainerModel(listOfItemsWithRedirectAddress, null, true),
        isRedirectAvailable = true,
        checkboxPickupLabel = "Confirma",
    )

    /**
     * The second container argument is a default item whose box is checked but not checkable. In
     * sample, isChooseDeliveryAddress = true sets hasAddressSelectionCallback and
     * hasConfirmAddressButton to true, while hasConfirmRedirectButton stays false.
     */
    val dataWithChooseDeliveryAddressEnabled = sample(
        addresses = SavedAddressesContainerModel(
            listOfItemsInCandidateMode,
            AddressItemModel.default().copy(
                checkboxModel = CheckboxModel(isChecked = true, isCheckable = false)
            ),
            true,
        ),
        isChooseDeliveryAddress = true,
        checkboxPickupLabel = "Alege adresa de livrare",
    )

    /**
     * Same flags and label as the enabled sample, but the second container argument is null and
     * every item starts unchecked.
     */
    val dataWithChooseDeliveryAddressDisabled = sample(
        addresses = SavedAddressesContainerModel(listOfItemsInCandidateModeAltered, null, true),
        isChooseDeliveryAddress = true,
        checkboxPickupLabel = "Alege adresa de livrare",
    )

    /**
     * An empty list with false as the third container argument, plus the shared empty-state sample
     * copied with ScreenEmptyState.Addresses as the first copy parameter.
     */
    val emptyData = sample(
        addresses = SavedAddressesContainerModel(emptyList(), null, false),
        isChooseDeliveryAddress = true,
        checkboxPickupLabel = "Adauga adresa noua",
        emptyStateData = EmptyStateLayoutPreviewData.data.copy(ScreenEmptyState.Addresses),
    )

    /** A ready state with the given list, flags, bottom button text and empty state. */
    private fun sample(
        addresses: SavedAddressesContainerModel,
        isPostalCode: Boolean = false,
        isRedirectAvailable: Boolean = false,
        isChooseDeliveryAddress: Boolean = false,
        checkboxPickupLabel: String? = null,
        emptyStateData: EmptyStateModel? = null,
    ) = AddressUiState.default().copy(
        savedAddressesContainerModel = addresses,
        hasAddressSelectionCallback = isRedirectAvailable || isChooseDeliveryAddress,
        hasConfirmRedirectButton = isRedirectAvailable,
        hasConfirmAddressButton = isChooseDeliveryAddress,
        basicTextButtonText = checkboxPickupLabel,
        emptyStateModel = emptyStateData,
        hasPostalCode = isPostalCode,
        isUiReady = true,
    )
}
