package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemPreviewData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayoutPreviewData

/**
 * Fixed AddressUiState samples for previews. Every sample sets refreshing to true, and all but
 * emptyData pass true as the third container argument.
 */
internal object AddressesPreviewData {

    private val listOfItems = listOf(
        AddressItemPreviewData.addressItemWithFavouriteToggleOn,
        AddressItemPreviewData.addressItemWithFavouriteToggleOff,
        AddressItemPreviewData.addressItemWithFavouriteToggleOff,
        AddressItemPreviewData.addressItemWithFavouriteToggleOff,
    )

    private val listOfItemsPostalCode = listOf(
        AddressItemPreviewData.addressItemWithFavouriteToggleOnAndPostalCode,
    )

    /**
     * The first item keeps the checkbox of addressItemWithCheckbox; the other three get an
     * unchecked, enabled checkbox.
     */
    private val listOfItemsWithRedirectAddress = listOf(
        AddressItemPreviewData.addressItemWithCheckbox,
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
    )

    /**
     * Same items as listOfItemsWithRedirectAddress, used by the choose-delivery-address sample.
     */
    private val listOfItemsInCandidateMode = listOf(
        AddressItemPreviewData.addressItemWithCheckbox,
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
    )

    /**
     * Unlike listOfItemsInCandidateMode, the first item is also unchecked, so no entry starts
     * checked.
     */
    private val listOfItemsInCandidateModeAltered = listOf(
        AddressItemPreviewData.addressItemWithCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
        AddressItemPreviewData.addressItemWithoutCheckbox.copy(checkbox = CheckboxModel(isChecked = false, isEnabled = true)),
    )

    val dataWithSimpleAddress = AddressUiState(
        addresses = SavedAddressesContainerModel(listOfItems, null, true),
        refreshing = true,
    )

    /**
     * A single item carrying a postal code, matched by isPostalCode set to true.
     */
    val dataWithSimpleAddressAndPostalCode = AddressUiState(
        addresses = SavedAddressesContainerModel(listOfItemsPostalCode, null, true),
        isPostalCode = true,
        refreshing = true,
    )

    /**
     * The only sample that turns on the redirect and cluster flags.
     */
    val dataWithRedirectAddresses = AddressUiState(
        addresses = SavedAddressesContainerModel(listOfItemsWithRedirectAddress, null, true),
        isRedirectAvailable = true,
        isTuneSettingsVisible = true,
        isClusterEnabled = true,
        checkboxPickupLabel = "Confirma",
        refreshing = true,
    )

    /**
     * The only sample passing a non-null second container argument: a default item whose checkbox
     * is checked but disabled.
     */
    val dataWithChooseDeliveryAddressEnabled = AddressUiState(
        addresses = SavedAddressesContainerModel(
            listOfItemsInCandidateMode,
            AddressItemModel.default().copy(
                checkbox = CheckboxModel(isChecked = true, isEnabled = false)
            ),
            true,
        ),
        isTuneSettingsVisible = true,
        isChooseDeliveryAddress = true,
        checkboxPickupLabel = "Alege adresa de livrare",
        refreshing = true,
    )

    val dataWithChooseDeliveryAddressDisabled = AddressUiState(
        addresses = SavedAddressesContainerModel(listOfItemsInCandidateModeAltered, null, true),
        isTuneSettingsVisible = true,
        isChooseDeliveryAddress = true,
        checkboxPickupLabel = "Alege adresa de livrare",
        refreshing = true,
    )

    /**
     * An empty list with false as the third argument, paired with emptyStateData.
     */
    val emptyData = AddressUiState(
        addresses = SavedAddressesContainerModel(addresses = emptyList(), null, false),
        isTuneSettingsVisible = true,
        isChooseDeliveryAddress = true,
        checkboxPickupLabel = "Adauga adresa noua",
        emptyStateData = EmptyStateLayoutPreviewData.data,
        refreshing = true,
    )
}
