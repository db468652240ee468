/*
 * Maps parcel status data to what the UI shows: header icon, background colour and text for home
 * cards, text for tracking-history steps, image, title and description for the status details
 * view, action texts for delivery options, and icon and text for past-order cards. Each method is
 * a stateless lookup. It switches on an AwbStatus value and, where needed, on delivery location,
 * delivery type, return flags or extras, then picks drawable and string resources.
 * getAwbCardHeader handles several special cases itself and sends the remaining C2C cards to
 * getC2CCardHeaderByStateId. Server-supplied status names and labels can replace the table text,
 * under rules that differ per method.
 */
package com.raldano.client.mobile.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.R.drawable
import com.raldano.client.mobile.R.string
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsRes
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.history.data.HistoryAwbCardRes
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardHeaderUiElements
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

/**
 * Holds no fields, so a result depends only on the arguments and on the theme and resources of the
 * current composition. Every method except getDeliveryLocationExtraInfoTextResId is composable
 * because it reads LocalTheme.current or calls stringResource, so callers must invoke them during
 * composition.
 */
class AwbStateMapper {

    /**
     * Builds a C2C home-card header from actualStateId. deliveryType is read only for
     * DELIVERY_IN_PROGRESS and EXPIRED_CANCELLED, and hasIncident only for
     * PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN. getAwbCardHeader calls this for every C2C case it does
     * not special-case. Icon and colour always come from the table below, while the text can be
     * replaced at the end by statusStateName.
     */
    @Composable
    fun getC2CCardHeaderByStateId(c2C: AwbCardModel.Details.C2C): AwbCardHeaderUiElements {
        // This when has no else or null branch, so actualStateId is a non-null AwbStatus, and a
        // new AwbStatus value needs an entry here before the code compiles. Every branch resolves
        // its string at once, including when the text is later replaced by statusStateName.
        val defaultAwbCardHeader = when (c2C.actualStateId) {
            // ORDER_OF_PARCELS_PLACED and PARCELS_DELIVERED share the registered icon on grey38,
            // so on these cards only the text tells a new order from a delivered one.
            AwbStatus.ORDER_OF_PARCELS_PLACED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_registered,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_received_status)
            )

            // AT_COURIER, IN_COURIER_WAREHOUSE, ORDER_IN_CENTRAL_WAREHOUSE and
            // PARCEL_KEPT_IN_CENTRAL_WAREHOUSE all use the in-custody icon on grey38 and differ
            // only in text.
            AwbStatus.AT_COURIER -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_in_our_custody,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_pickedUp_status)
            )

            AwbStatus.IN_COURIER_WAREHOUSE -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_in_our_custody,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_deposit_status)
            )

            // The inner when lists all four DeliveryType values with no else. Adding a delivery
            // type therefore means choosing a text here and in the EXPIRED_CANCELLED branch.
            AwbStatus.DELIVERY_IN_PROGRESS -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_in_delivery,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = when (c2C.deliveryType) {
                    // Only the destination counts for the in-delivery text: locker destinations
                    // get the cysafen wording and home destinations the generic one.
                    DeliveryType.LockerToLocker,
                    DeliveryType.HomeToLocker -> stringResource(string.generalOrder_deliveringCysafen_status)

                    DeliveryType.LockerToHome,
                    DeliveryType.HomeToHome -> stringResource(string.generalOrder_delivering_status)
                }
            )

            AwbStatus.PARCELS_DELIVERED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_registered,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_delivered_status)
            )

            // This branch splits by destination in the same way as DELIVERY_IN_PROGRESS. Locker
            // destinations get the expired text and home destinations the refused text. The failed
            // icon and orange3 stay the same for all four types.
            AwbStatus.EXPIRED_CANCELLED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_failed,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = when (c2C.deliveryType) {
                    DeliveryType.LockerToLocker,
                    DeliveryType.HomeToLocker -> stringResource(string.generalOrder_expired_status)

                    DeliveryType.LockerToHome,
                    DeliveryType.HomeToHome -> stringResource(string.generalOrder_refused_status)
                }
            )

            // TRANSIT and IN_INTERNATIONAL_TRANSIT share the in-transit icon on blue5, and only
            // the text separates them.
            AwbStatus.TRANSIT -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_in_transit,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_transit_status)
            )

            // Uses the order_return icon on grey38. RETURN_IN_OOH uses the same icon on blue5.
            AwbStatus.SUCCESSFULLY_RETURNED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_return,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_returned_status)
            )

            AwbStatus.ORDER_REDIRECTED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_redirected,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_redirected_status)
            )

            // DELIVERY_FAILED, SENDER_CANCELLED and EXPIRED_CANCELLED share the failed icon on
            // orange3, so the text is the only difference on the card.
            AwbStatus.DELIVERY_FAILED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_failed,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_failedToDeliver_status)
            )

            AwbStatus.SENDER_CANCELLED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_failed,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_canceled_status)
            )

            // DELIVERY_POSTPONED is the only state here with the postponed icon. Its orange3
            // background puts it in the same colour group as the failure states.
            AwbStatus.DELIVERY_POSTPONED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_postponed,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_postponed_status)
            )

            // This table has no location, so PICKED_UP_RETURN always gets the home variant of the
            // picked-up-return text, with an icon used by no other state in this table.
            AwbStatus.PICKED_UP_RETURN -> AwbCardHeaderUiElements(
                iconResId = drawable.ic_retur_package_circle_black,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_returnPickedUp_statusHome)
            )

            // Gets the is-returning icon. getAwbCardHeader also uses that icon as returnIconId for
            // Active cards delivered to an address.
            AwbStatus.ONGOING_RETURN -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_is_returning,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_returnInProcess_status)
            )

            // RETURN_IN_OOH always shows the pickup-point loaded text, whatever the delivery type.
            AwbStatus.RETURN_IN_OOH -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_return,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_returnLoadedInPickupPoint_status)
            )

            // PICKUP_FAILED keeps blue5, while the other failure-like states in this table use
            // orange3. It also has its own delivery-failed icon.
            AwbStatus.PICKUP_FAILED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_delivery_failed,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_failedToPickUp_status)
            )

            // Same icon and colour as the other custody states. Only the central-deposit text sets
            // it apart.
            AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_in_our_custody,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_centralDeposit_status)
            )

            // This C2C table has a single cysafen wording for this state. Pudo wording exists only
            // in the location-aware mappers.
            AwbStatus.LOADED_IN_OOH -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_loaded_in_cysafen,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_loadedInCysafen_status)
            )

            // The international-transit text is the only difference from TRANSIT.
            AwbStatus.IN_INTERNATIONAL_TRANSIT -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_in_transit,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_internationalTransit_status)
            )

            // SAMEDAY_POINT_CROWDED and SAMEDAY_POINT_TEMPORARY_UNAVAILABLE share the crowded icon
            // on orange3. This C2C table gives both the locker wording and has no Pudo variant.
            AwbStatus.SAMEDAY_POINT_CROWDED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_cysafen_crowded,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_lockerFull_status)
            )

            // Same icon and colour as ORDER_IN_CENTRAL_WAREHOUSE, with the kept-in-central-deposit
            // text.
            AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_in_our_custody,
                iconBackgroundColor = LocalTheme.current.colors.grey38,
                description = stringResource(string.generalOrder_keptInCentralDeposit_status)
            )

            AwbStatus.SAMEDAY_POINT_TEMPORARY_UNAVAILABLE -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_cysafen_crowded,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_lockerUnavailable_status)
            )

            // INCOMPLETE_DELIVERY has its own icon on blue5.
            AwbStatus.INCOMPLETE_DELIVERY -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_delivery_incomplete,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_incompleteDelivery_status)
            )

            // The three automatic redirect states and ORDER_REDIRECTED share the redirected icon
            // on blue5, and only their texts differ.
            AwbStatus.PARCEL_REDIRECTED_TO_OOH -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_redirected,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_autoRedirectedToPoint_status)
            )

            AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_redirected,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_autoRedirectedToAddress_status)
            )

            AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_OOH -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_card_order_redirected,
                iconBackgroundColor = LocalTheme.current.colors.blue5,
                description = stringResource(string.generalOrder_redirectedToNewPoint_status)
            )

            // This is the only state in this table that reads hasIncident. getAwbCardHeader builds
            // the same incident header for back-to-sender locker parcels, so the two paths give
            // matching results when an incident is present.
            AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                // With an incident, dropOffLocationName is passed as the format argument of
                // orderCard_lockerIncident, so the card names the drop-off point.
                if (c2C.hasIncident) {
                    AwbCardHeaderUiElements(
                        iconResId = drawable.state_id_card_cysafen_incident,
                        iconBackgroundColor = LocalTheme.current.colors.orange3,
                        description = stringResource(string.orderCard_lockerIncident, c2C.dropOffLocationName)
                    )
                } else {
                    AwbCardHeaderUiElements(
                        iconResId = drawable.state_id_card_loaded_in_cysafen,
                        iconBackgroundColor = LocalTheme.current.colors.blue5,
                        description = stringResource(string.generalOrder_loadedInInitialLocker_status)
                    )
                }
            }

            // PARCEL_UNAVAILABLE_FOR_DELIVERY and PARCEL_CANNOT_BE_DELIVERED each have their own
            // icon on orange3.
            AwbStatus.PARCEL_UNAVAILABLE_FOR_DELIVERY -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_unavailable_parcel,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_unavailableForDelivery_status)
            )

            AwbStatus.PARCEL_CANNOT_BE_DELIVERED -> AwbCardHeaderUiElements(
                iconResId = drawable.state_id_parcel_cannot_be_delivered,
                iconBackgroundColor = LocalTheme.current.colors.orange3,
                description = stringResource(string.generalOrder_noLongerDeliverable_status)
            )
        }

        // A non-blank statusStateName replaces only the text, and icon and colour stay. Example:
        // DELIVERY_IN_PROGRESS with HomeToLocker and statusStateName "" gives the in-delivery icon
        // on blue5 with the deliveringCysafen text. With statusStateName "On its way" the card
        // keeps that icon and colour and shows "On its way". A name made only of whitespace counts
        // as blank and keeps the table text.
        return if (c2C.statusStateName.isBlank()) {
            defaultAwbCardHeader
        } else {
            defaultAwbCardHeader.copy(description = c2C.statusStateName)
        }
    }

    /**
     * Builds the header for any home card, chosen by the Details subtype. The when has no else, so
     * a new Details subtype must be added here. In each branch the checks run in a fixed order and
     * the first match wins. Only the C2C branch delegates to getC2CCardHeaderByStateId. The Active
     * branch has its own, location-aware table.
     */
    @Composable
    fun getAwbCardHeader(
        details: AwbCardModel.Details,
    ): AwbCardHeaderUiElements {
        // The value of this when is the method's result, so every nested branch must produce an
        // AwbCardHeaderUiElements.
        return when (details) {
            is AwbCardModel.Details.C2C -> {
                // C2C cards split by origin. Home-origin types go through the payment and
                // actualStatusId checks. Locker-origin types go through the back-to-sender and
                // load checks. Both sides fall back to the shared state table.
                when (details.deliveryType) {
                    DeliveryType.HomeToHome,
                    DeliveryType.HomeToLocker -> {
                        // Unfinished payment is tested first, so it hides every status, including
                        // actualStatusId 23. actualStatusId is a numeric field, separate from the
                        // actualStateId enum that the state table reads.
                        if (details.hasUnfinishedPayment) {
                            AwbCardHeaderUiElements(
                                iconResId = drawable.state_id_card_c2c_order_unfinished,
                                iconBackgroundColor = LocalTheme.current.colors.orange3,
                                description = stringResource(string.orderCard_orderUnfinished)
                            )
                        } else if (details.actualStatusId == 23) {
                            // Reached only when payment is finished and actualStatusId is exactly
                            // 23. The orderCard_handOverToCourier header on grey38 is shown
                            // whatever actualStateId or statusStateName hold.
                            AwbCardHeaderUiElements(
                                iconResId = drawable.state_id_card_c2c_hd,
                                iconBackgroundColor = LocalTheme.current.colors.grey38,
                                description = stringResource(string.orderCard_handOverToCourier)
                            )
                        } else {
                            // Any other home-origin card, for example one with payment finished
                            // and actualStatusId 5, gets the shared table entry, which may then
                            // take statusStateName as its text.
                            getC2CCardHeaderByStateId(details)
                        }
                    }

                    // Locker-origin cards never check hasUnfinishedPayment, so the
                    // unfinished-order header can only appear for home-origin types.
                    DeliveryType.LockerToLocker,
                    DeliveryType.LockerToHome -> {
                        // When the parcel is going back to the sender, only
                        // PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN gets its own header. Every other
                        // state falls through to the shared C2C state mapping.
                        if (details.isBackToSender) {
                            if (details.actualStateId == AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN) {
                                // This incident header matches the table's entry for the same
                                // state, so for back-to-sender parcels the result differs from the
                                // table only when hasIncident is false.
                                if (details.hasIncident) {
                                    AwbCardHeaderUiElements(
                                        iconResId = drawable.state_id_card_cysafen_incident,
                                        iconBackgroundColor = LocalTheme.current.colors.orange3,
                                        description = stringResource(string.orderCard_lockerIncident, details.dropOffLocationName)
                                    )
                                } else {
                                    // Without an incident, a back-to-sender parcel in the initial
                                    // cysafen shows the "unload from" prompt with the drop-off
                                    // location name. getC2CCardHeaderByStateId would instead show
                                    // the loaded-in-initial-locker text.
                                    AwbCardHeaderUiElements(
                                        iconResId = drawable.state_id_card_order_return,
                                        iconBackgroundColor = LocalTheme.current.colors.blue5,
                                        description = stringResource(string.orderCard_unloadFrom, details.dropOffLocationName)
                                    )
                                }
                            } else {
                                // A back-to-sender parcel in any other state, for example
                                // ONGOING_RETURN, gets the plain table entry with no
                                // return-specific override.
                                getC2CCardHeaderByStateId(details)
                            }
                        } else {
                            // For parcels not going back to the sender, actualStatusId 1 or 146
                            // shows the load-any-locker prompt on greenLight, the only greenLight
                            // header in the C2C branch. statusStateName is not applied to this
                            // prompt. Back-to-sender parcels skip this test and never see it.
                            if (details.actualStatusId == 1 || details.actualStatusId == 146) {
                                AwbCardHeaderUiElements(
                                    iconResId = drawable.state_id_card_to_be_loaded_in_cysafen,
                                    iconBackgroundColor = LocalTheme.current.colors.greenLight,
                                    description = stringResource(string.orderCard_loadAnyLocker)
                                )
                            } else {
                                // Any other status id, for example 2, falls through to the shared
                                // table.
                                getC2CCardHeaderByStateId(details)
                            }
                        }
                    }
                }
            }

            is AwbCardModel.Details.Active -> {
                // Conditions are tested from top to bottom and the first true one wins. The three
                // return checks therefore run before the discharge-date check and the per-state
                // table. Only the else branch reads stateId, keepStateDescriptionByStateId or
                // statusStateName. The four special headers use fixed strings.
                when {
                    // Status id 1 here is currentPublicStatusId, a field separate from the C2C
                    // actualStatusId. Cysafen and Pudo differ only in icon and text.
                    details.isReturn && details.deliveryLocation == DeliveryLocation.Cysafen && details.hasPinLockerReturn && details.currentPublicStatusId == 1 -> {
                        // Example: isReturn true, Cysafen, hasPinLockerReturn true and
                        // currentPublicStatusId 1 give the return icon on blue5 with the
                        // any-locker text. Address with the same flags matches neither this test
                        // nor the Pudo one and moves on to the id-23 test.
                        AwbCardHeaderUiElements(
                            iconResId = drawable.state_id_card_order_return,
                            iconBackgroundColor = LocalTheme.current.colors.blue5,
                            description = stringResource(string.generalOrder_returnInAnyLocker)
                        )
                    }

                    // Same flags as above but for Pudo. This case uses the loaded-in-cysafen icon
                    // and the any-Pudo text.
                    details.isReturn && details.deliveryLocation == DeliveryLocation.Pudo && details.hasPinLockerReturn && details.currentPublicStatusId == 1 -> {
                        AwbCardHeaderUiElements(
                            iconResId = drawable.state_id_card_loaded_in_cysafen,
                            iconBackgroundColor = LocalTheme.current.colors.blue5,
                            description = stringResource(string.generalOrder_returnInAnyPudo)
                        )
                    }

                    // Any return with currentPublicStatusId 23 lands here, whatever the location
                    // or pin flag. The two tests above need id 1, so they never overlap with this
                    // one.
                    details.isReturn && details.currentPublicStatusId == 23 -> {
                        AwbCardHeaderUiElements(
                            iconResId = drawable.state_id_card_order_is_returning,
                            iconBackgroundColor = LocalTheme.current.colors.blue5,
                            description = stringResource(string.orderCard_return)
                        )
                    }

                    // This test also applies to non-returns once the return tests fail. The null
                    // test comes first so that isInFuture is called only on a present date, and
                    // only a result of exactly true counts. A future date shows the deposit text
                    // with the return icon, even when stateId says otherwise.
                    details.pickupFromAgencyDischargeDate != null &&
                            details.pickupFromAgencyDischargeDate.isInFuture() == true -> {
                        AwbCardHeaderUiElements(
                            iconResId = drawable.state_id_card_order_return,
                            iconBackgroundColor = LocalTheme.current.colors.blue5,
                            description = stringResource(string.generalOrder_deposit_status)
                        )
                    }

                    else -> {
                        // Computed once because return branches below and the final override both
                        // need it. Cysafen and Pudo share one icon, and Address uses the
                        // in-transit return icon.
                        val returnIconId = when (details.deliveryLocation) {
                            DeliveryLocation.Cysafen,
                            DeliveryLocation.Pudo -> drawable.state_id_card_order_return

                            DeliveryLocation.Address -> drawable.state_id_card_order_is_returning
                        }
                        // stateId may be null here, and the last branch handles that case. Each
                        // branch yields an icon id, a colour and a resolved string. The
                        // AwbCardHeaderUiElements built below may still replace the icon and
                        // colour for returns and the text with statusStateName.
                        val (iconId, iconBackgroundColor, description) = when (details.stateId) {
                            // Same icon, colour and text as the C2C table's entry for this state.
                            AwbStatus.ORDER_OF_PARCELS_PLACED -> {
                                Triple(
                                    drawable.state_id_card_order_registered,
                                    LocalTheme.current.colors.grey38,
                                    stringResource(string.generalOrder_received_status)
                                )
                            }

                            AwbStatus.AT_COURIER -> {
                                Triple(
                                    drawable.state_id_card_order_in_our_custody,
                                    LocalTheme.current.colors.grey38,
                                    stringResource(string.generalOrder_pickedUp_status)
                                )
                            }

                            AwbStatus.IN_COURIER_WAREHOUSE -> {
                                Triple(
                                    drawable.state_id_card_order_in_our_custody,
                                    LocalTheme.current.colors.grey38,
                                    stringResource(string.generalOrder_deposit_status)
                                )
                            }

                            AwbStatus.DELIVERY_IN_PROGRESS -> {
                                // The isReturn split only changes the text here, since the icon is
                                // overridden for returns anyway. For non-returns, the location
                                // chooses the cysafen, Pudo or address wording.
                                if (details.isReturn) {
                                    Triple(
                                        returnIconId,
                                        LocalTheme.current.colors.blue5,
                                        stringResource(string.generalOrder_returnInProcess_status)
                                    )
                                } else {
                                    // Example: a non-return at a Pudo gives the in-delivery icon
                                    // on blue5 with generalOrder_deliveringPudo_status.
                                    // statusStateName replaces that text when
                                    // keepStateDescriptionByStateId is false.
                                    Triple(
                                        drawable.state_id_card_in_delivery,
                                        LocalTheme.current.colors.blue5,
                                        stringResource(
                                            when (details.deliveryLocation) {
                                                DeliveryLocation.Cysafen -> string.generalOrder_deliveringCysafen_status
                                                DeliveryLocation.Pudo -> string.generalOrder_deliveringPudo_status
                                                DeliveryLocation.Address -> string.generalOrder_delivering_status
                                            }
                                        )
                                    )
                                }
                            }

                            // Returns get the returned text, and non-returns keep the registered
                            // icon on grey38 with delivered wording chosen by location. Example:
                            // isReturn true, Address and keepStateDescriptionByStateId true give
                            // the triple (is-returning icon, blue5, returned text), and the final
                            // step keeps all three because returnIconId and blue5 match.
                            AwbStatus.PARCELS_DELIVERED -> {
                                if (details.isReturn) {
                                    Triple(
                                        returnIconId,
                                        LocalTheme.current.colors.blue5,
                                        stringResource(string.generalOrder_returned_status)
                                    )
                                } else {
                                    Triple(
                                        drawable.state_id_card_order_registered,
                                        LocalTheme.current.colors.grey38,
                                        stringResource(
                                            when (details.deliveryLocation) {
                                                DeliveryLocation.Cysafen -> string.generalOrder_deliveredCysafen_status
                                                DeliveryLocation.Pudo -> string.generalOrder_deliveredPudo_status
                                                DeliveryLocation.Address -> string.generalOrder_delivered_status
                                            }
                                        )
                                    )
                                }
                            }

                            // No isReturn split here. The location picks the expired text for
                            // Cysafen, the Pudo expired text, or the refused text for Address. For
                            // a return, the final step still swaps the failed icon for
                            // returnIconId and orange3 for blue5, while the text chosen here is
                            // kept.
                            AwbStatus.EXPIRED_CANCELLED -> {
                                Triple(
                                    drawable.state_id_card_order_failed,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(
                                        when (details.deliveryLocation) {
                                            DeliveryLocation.Cysafen -> string.generalOrder_expired_status
                                            DeliveryLocation.Pudo -> string.generalOrder_expired_statusPudo
                                            DeliveryLocation.Address -> string.generalOrder_refused_status
                                        }
                                    )
                                )
                            }

                            AwbStatus.TRANSIT -> {
                                Triple(
                                    drawable.state_id_card_order_in_transit,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_transit_status)
                                )
                            }

                            // This entry uses blue5, while the C2C table gives this state grey38.
                            AwbStatus.SUCCESSFULLY_RETURNED -> {
                                Triple(
                                    drawable.state_id_card_order_return,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_returned_status)
                                )
                            }

                            AwbStatus.ORDER_REDIRECTED -> {
                                Triple(
                                    drawable.state_id_card_order_redirected,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_redirected_status)
                                )
                            }

                            // Like the C2C table, DELIVERY_FAILED and SENDER_CANCELLED share the
                            // failed icon on orange3.
                            AwbStatus.DELIVERY_FAILED -> {
                                Triple(
                                    drawable.state_id_card_order_failed,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(string.generalOrder_failedToDeliver_status)
                                )
                            }

                            AwbStatus.SENDER_CANCELLED -> {
                                Triple(
                                    drawable.state_id_card_order_failed,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(string.generalOrder_canceled_status)
                                )
                            }

                            AwbStatus.DELIVERY_POSTPONED -> {
                                Triple(
                                    drawable.state_id_card_order_postponed,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(string.generalOrder_postponed_status)
                                )
                            }

                            // The icon is returnIconId for returns and non-returns alike, so
                            // Cysafen or Pudo show the order_return icon and Address the
                            // is-returning icon. Cysafen and Pudo share the pickup-point text.
                            AwbStatus.PICKED_UP_RETURN -> {
                                Triple(
                                    returnIconId,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(
                                        when (details.deliveryLocation) {
                                            DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> string.generalOrder_returnPickedUp_statusPickupPoint
                                            DeliveryLocation.Address -> string.generalOrder_returnPickedUp_statusHome
                                        }
                                    )
                                )
                            }

                            // This entry matches the DELIVERY_IN_PROGRESS return case in text and
                            // colour, with a fixed is-returning icon rather than returnIconId.
                            AwbStatus.ONGOING_RETURN -> {
                                Triple(
                                    drawable.state_id_card_order_is_returning,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_returnInProcess_status)
                                )
                            }

                            // No location split. Every location gets the pickup-point loaded text.
                            AwbStatus.RETURN_IN_OOH -> {
                                Triple(
                                    drawable.state_id_card_order_return,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_returnLoadedInPickupPoint_status)
                                )
                            }

                            AwbStatus.PICKUP_FAILED -> {
                                Triple(
                                    drawable.state_id_card_delivery_failed,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_failedToPickUp_status)
                                )
                            }

                            AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> {
                                Triple(
                                    drawable.state_id_card_order_in_our_custody,
                                    LocalTheme.current.colors.grey38,
                                    stringResource(string.generalOrder_centralDeposit_status)
                                )
                            }

                            // Address is grouped with Cysafen, so a home-delivery parcel in this
                            // state reads as loaded in an cysafen. Both use greenLight, unlike the
                            // blue5 of the C2C table.
                            AwbStatus.LOADED_IN_OOH -> {
                                when (details.deliveryLocation) {
                                    DeliveryLocation.Pudo -> {
                                        Triple(
                                            drawable.state_id_card_loaded_in_pudo,
                                            LocalTheme.current.colors.greenLight,
                                            stringResource(string.generalOrder_loadedInPudo_status)
                                        )
                                    }

                                    DeliveryLocation.Cysafen, DeliveryLocation.Address -> {
                                        Triple(
                                            drawable.state_id_card_loaded_in_cysafen,
                                            LocalTheme.current.colors.greenLight,
                                            stringResource(string.generalOrder_loadedInCysafen_status)
                                        )
                                    }
                                }
                            }

                            AwbStatus.IN_INTERNATIONAL_TRANSIT -> {
                                Triple(
                                    drawable.state_id_card_order_in_transit,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_internationalTransit_status)
                                )
                            }

                            // The location picks the Pudo or the locker text. Address shares the
                            // locker text, as in LOADED_IN_OOH.
                            AwbStatus.SAMEDAY_POINT_CROWDED -> {
                                Triple(
                                    drawable.state_id_card_cysafen_crowded,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(
                                        when (details.deliveryLocation) {
                                            DeliveryLocation.Pudo -> string.generalOrder_PudoFull_status
                                            DeliveryLocation.Cysafen, DeliveryLocation.Address -> string.generalOrder_lockerFull_status
                                        }
                                    )
                                )
                            }

                            AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                                Triple(
                                    drawable.state_id_card_order_in_our_custody,
                                    LocalTheme.current.colors.grey38,
                                    stringResource(string.generalOrder_keptInCentralDeposit_status)
                                )
                            }

                            // Same grouping as SAMEDAY_POINT_CROWDED: Pudo gets its own text, and
                            // Cysafen and Address share the locker text.
                            AwbStatus.SAMEDAY_POINT_TEMPORARY_UNAVAILABLE -> {
                                Triple(
                                    drawable.state_id_card_cysafen_crowded,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(
                                        when (details.deliveryLocation) {
                                            DeliveryLocation.Pudo -> string.generalOrder_PudoUnavailable_status
                                            DeliveryLocation.Cysafen, DeliveryLocation.Address -> string.generalOrder_lockerUnavailable_status
                                        }
                                    )
                                )
                            }

                            AwbStatus.INCOMPLETE_DELIVERY -> {
                                Triple(
                                    drawable.state_id_card_delivery_incomplete,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_incompleteDelivery_status)
                                )
                            }

                            AwbStatus.PARCEL_REDIRECTED_TO_OOH -> {
                                Triple(
                                    drawable.state_id_card_order_redirected,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_autoRedirectedToPoint_status)
                                )
                            }

                            AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> {
                                Triple(
                                    drawable.state_id_card_order_redirected,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_autoRedirectedToAddress_status)
                                )
                            }

                            AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_OOH -> {
                                Triple(
                                    drawable.state_id_card_order_redirected,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_redirectedToNewPoint_status)
                                )
                            }

                            // No incident check is made here, so an Active card in this state
                            // always shows the loaded-in-initial-locker text on blue5.
                            AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                                Triple(
                                    drawable.state_id_card_loaded_in_cysafen,
                                    LocalTheme.current.colors.blue5,
                                    stringResource(string.generalOrder_loadedInInitialLocker_status)
                                )
                            }

                            AwbStatus.PARCEL_UNAVAILABLE_FOR_DELIVERY -> {
                                Triple(
                                    drawable.state_id_unavailable_parcel,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(string.generalOrder_unavailableForDelivery_status)
                                )
                            }

                            AwbStatus.PARCEL_CANNOT_BE_DELIVERED -> {
                                Triple(
                                    drawable.state_id_parcel_cannot_be_delivered,
                                    LocalTheme.current.colors.orange3,
                                    stringResource(string.generalOrder_noLongerDeliverable_status)
                                )
                            }

                            // A missing state is shown like a freshly registered order
                            null -> {
                                // Example: stateId null on a non-return with
                                // keepStateDescriptionByStateId true gives the registered icon on
                                // grey38 with the received text.
                                Triple(
                                    drawable.state_id_card_order_registered,
                                    LocalTheme.current.colors.grey38,
                                    stringResource(string.generalOrder_received_status)
                                )
                            }
                        }

                        // For returns, icon and colour are forced to returnIconId and blue5
                        // whatever the state gave. For example, an EXPIRED_CANCELLED return at a
                        // Pudo shows the order_return icon on blue5 with the Pudo expired text.
                        // The text is the table string when keepStateDescriptionByStateId is true,
                        // and statusStateName otherwise. The table string is resolved in both
                        // cases.
                        AwbCardHeaderUiElements(
                            iconResId = if (details.isReturn) {
                                returnIconId
                            } else {
                                iconId
                            },
                            iconBackgroundColor = if (details.isReturn) {
                                LocalTheme.current.colors.blue5
                            } else {
                                iconBackgroundColor
                            },
                            description = if (details.keepStateDescriptionByStateId) {
                                description
                            } else {
                                details.statusStateName
                            }
                        )
                    }
                }
            }

            is AwbCardModel.Details.InDelivery -> {
                // Fixed in-delivery icon on greenLight. statusStateName is used when it has any
                // non-whitespace text, and otherwise the delivering-today string is used, so ""
                // and "  " both give orderCard_deliveringToday. ifBlank is inline, which lets the
                // composable stringResource run inside its lambda.
                AwbCardHeaderUiElements(
                    iconResId = drawable.state_id_card_in_delivery,
                    iconBackgroundColor = LocalTheme.current.colors.greenLight,
                    description = details.statusStateName.ifBlank {
                        stringResource(string.orderCard_deliveringToday)
                    }
                )
            }

            is AwbCardModel.Details.InPickUpPoint -> {
                // The icon depends on the type and, for Cysafen, on hasIncident. Colour and text
                // depend only on hasIncident. locationName fills the format argument of both
                // strings. Example: a Pudo point with an incident shows the loaded_in_pudo icon on
                // orange3, with the incident text naming the point.
                AwbCardHeaderUiElements(
                    iconResId = when (details.type) {
                        // Only cysafen points change icon on an incident. A Pudo point keeps its
                        // icon and changes only colour and text.
                        AwbCardModel.Details.InPickUpPoint.Type.Cysafen ->
                            if (details.hasIncident) drawable.state_id_card_cysafen_incident else drawable.state_id_card_to_be_loaded_in_cysafen
                        AwbCardModel.Details.InPickUpPoint.Type.Pudo -> drawable.state_id_card_loaded_in_pudo
                    },
                    iconBackgroundColor = if (details.hasIncident) {
                        LocalTheme.current.colors.orange3
                    } else {
                        LocalTheme.current.colors.greenLight
                    },
                    description = stringResource(
                        id = if (details.hasIncident) {
                            string.orderCard_lockerIncident
                        } else {
                            string.orderCard_loadedIn_android
                        },
                        details.locationName
                    )
                )
            }
        }
    }

    /**
     * Returns only the text for one step of the tracking history, and never uses server names. A
     * Returned extra overrides every state. The location is read for delivered, expired,
     * return-pickup, loaded and point full or unavailable states. DELIVERY_IN_PROGRESS splits only
     * by isReturn, where the details and Active card mappers also split by location.
     */
    @Composable
    fun getAwbHistoryStepText(
        stepStatus: AwbStatusDetailsModel,
    ): String {
        // Example: extraId Returned with stateId DELIVERY_IN_PROGRESS still gives
        // generalOrder_returned_status, because stateId is never read in that case.
        val descriptionStringId = if (stepStatus.extras.extraId == AwbStatusDetailsModel.Extras.ExtraId.Returned) {
            string.generalOrder_returned_status
        } else {
            // No else or null branch, so stateId is non-null and a new AwbStatus value must be
            // mapped here. Each branch yields only a string id.
            when (stepStatus.stateId) {
                AwbStatus.ORDER_OF_PARCELS_PLACED -> string.generalOrder_received_status
                AwbStatus.AT_COURIER -> string.generalOrder_pickedUp_status
                AwbStatus.IN_COURIER_WAREHOUSE -> string.generalOrder_deposit_status
                AwbStatus.DELIVERY_IN_PROGRESS -> {
                    if (stepStatus.extras.isReturn) {
                        string.generalOrder_returnInProcess_status
                    } else {
                        string.generalOrder_delivering_status
                    }
                }

                // Address uses pastOrders_orderDelivered here, while the details view uses
                // generalOrder_delivered_status for the same case.
                AwbStatus.PARCELS_DELIVERED -> {
                    if (stepStatus.extras.isReturn) {
                        string.generalOrder_returned_status
                    } else {
                        when (stepStatus.deliveryLocation) {
                            DeliveryLocation.Cysafen -> string.generalOrder_deliveredCysafen_status
                            DeliveryLocation.Pudo -> string.generalOrder_deliveredPudo_status
                            DeliveryLocation.Address -> string.pastOrders_orderDelivered
                        }
                    }
                }

                // Same location mapping as the Active card and details view: expired for Cysafen,
                // the Pudo expired text, refused for Address.
                AwbStatus.EXPIRED_CANCELLED -> {
                    when (stepStatus.deliveryLocation) {
                        DeliveryLocation.Cysafen -> string.generalOrder_expired_status
                        DeliveryLocation.Pudo -> string.generalOrder_expired_statusPudo
                        DeliveryLocation.Address -> string.generalOrder_refused_status
                    }
                }

                AwbStatus.TRANSIT -> string.generalOrder_transit_status
                AwbStatus.SUCCESSFULLY_RETURNED -> string.generalOrder_returned_status
                AwbStatus.ORDER_REDIRECTED -> string.generalOrder_redirected_status
                AwbStatus.DELIVERY_FAILED -> string.generalOrder_failedToDeliver_status
                AwbStatus.SENDER_CANCELLED -> string.generalOrder_canceled_status
                AwbStatus.DELIVERY_POSTPONED -> string.generalOrder_postponed_status
                // Cysafen and Pudo share the pickup-point text, and Address gets the home text.
                AwbStatus.PICKED_UP_RETURN -> {
                    when (stepStatus.deliveryLocation) {
                        DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> string.generalOrder_returnPickedUp_statusPickupPoint

                        DeliveryLocation.Address -> string.generalOrder_returnPickedUp_statusHome
                    }
                }

                AwbStatus.ONGOING_RETURN -> string.generalOrder_returnInProcess_status
                AwbStatus.RETURN_IN_OOH -> string.generalOrder_returnLoadedInPickupPoint_status
                AwbStatus.PICKUP_FAILED -> string.generalOrder_failedToPickUp_status
                AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> string.generalOrder_centralDeposit_status
                // Address is grouped with Cysafen for LOADED_IN_OOH and for both point-status
                // states below, matching the Active card table.
                AwbStatus.LOADED_IN_OOH -> {
                    when (stepStatus.deliveryLocation) {
                        DeliveryLocation.Pudo -> string.generalOrder_loadedInPudo_status
                        DeliveryLocation.Cysafen, DeliveryLocation.Address -> string.generalOrder_loadedInCysafen_status
                    }
                }

                AwbStatus.IN_INTERNATIONAL_TRANSIT -> string.generalOrder_internationalTransit_status
                AwbStatus.SAMEDAY_POINT_CROWDED -> {
                    when (stepStatus.deliveryLocation) {
                        DeliveryLocation.Pudo -> string.generalOrder_PudoFull_status
                        DeliveryLocation.Cysafen, DeliveryLocation.Address -> string.generalOrder_lockerFull_status
                    }
                }

                AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> string.generalOrder_keptInCentralDeposit_status
                AwbStatus.SAMEDAY_POINT_TEMPORARY_UNAVAILABLE -> {
                    when (stepStatus.deliveryLocation) {
                        DeliveryLocation.Pudo -> string.generalOrder_PudoUnavailable_status
                        DeliveryLocation.Cysafen, DeliveryLocation.Address -> string.generalOrder_lockerUnavailable_status
                    }
                }

                AwbStatus.INCOMPLETE_DELIVERY -> string.generalOrder_incompleteDelivery_status
                AwbStatus.PARCEL_REDIRECTED_TO_OOH -> string.generalOrder_autoRedirectedToPoint_status
                AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> string.generalOrder_autoRedirectedToAddress_status
                AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_OOH -> string.generalOrder_redirectedToNewPoint_status
                // Always gives the loaded-in-initial-locker text. There is no incident variant for
                // history steps.
                AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> string.generalOrder_loadedInInitialLocker_status
                AwbStatus.PARCEL_UNAVAILABLE_FOR_DELIVERY -> string.generalOrder_unavailableForDelivery_status
                AwbStatus.PARCEL_CANNOT_BE_DELIVERED -> string.generalOrder_noLongerDeliverable_status
            }
        }

        // The string is resolved once here, so each branch above only has to pick an id.
        return stringResource(descriptionStringId)
    }

    /**
     * Builds image, title and description for the details view of one status. Two extras return
     * early, before the state is read. Otherwise a table yields string ids, which are resolved
     * only in the final step so that server text can replace them. The Returned extra that
     * overrides getAwbHistoryStepText has no early return here, so a returned status goes through
     * stateId and extras.isReturn instead.
     */
    @Composable
    fun getAwbStatusDetailsRes(awbStatusDetails: AwbStatusDetailsModel): AwbStatusDetailsRes {
        // The two early returns ignore stateId, keepStateDescriptionByStateId, statusStateName and
        // publicLabel. Their image, title and description are always fixed.
        if (awbStatusDetails.extras.extraId == AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient) {
            return AwbStatusDetailsRes(
                imageResId = drawable.state_id_order_refused,
                title = stringResource(string.generalOrder_refused_status),
                description = stringResource(string.generalOrder_refused_description)
            )
        }

        // Unfinished home payment shows the cannot-collect image, which PICKUP_FAILED also uses,
        // with the C2C payment texts.
        if (awbStatusDetails.extras.extraId == AwbStatusDetailsModel.Extras.ExtraId.PaymentUnfinishedHome) {
            return AwbStatusDetailsRes(
                imageResId = drawable.state_id_cannot_collect_the_order,
                title = stringResource(string.orderCard_c2cPaymentUnfinished),
                description = stringResource(string.c2cDetails_orderUnfinished)
            )
        }

        // Each Triple holds a drawable id and two string ids, not strings, so nothing is resolved
        // until AwbStatusDetailsRes is built. The when has no else or null branch, so stateId is
        // non-null here.
        val (iconRes, statusRes, descriptionRes) = when (awbStatusDetails.stateId) {
            AwbStatus.ORDER_OF_PARCELS_PLACED -> {
                Triple(
                    drawable.state_id_order_registered,
                    string.generalOrder_received_status,
                    string.generalOrder_received_description
                )
            }

            AwbStatus.AT_COURIER -> {
                Triple(
                    drawable.state_id_order_in_our_custody,
                    string.generalOrder_pickedUp_status,
                    string.generalOrder_pickedUp_description
                )
            }

            // IN_COURIER_WAREHOUSE is the only state that reads isPickupFromAgency. Agency pickups
            // keep the deposit title but get the agency description.
            AwbStatus.IN_COURIER_WAREHOUSE -> {
                Triple(
                    drawable.state_id_order_at_local_repository,
                    string.generalOrder_deposit_status,
                    if (awbStatusDetails.isPickupFromAgency) {
                        string.delivery_fromAgency_description_state
                    } else {
                        string.generalOrder_deposit_description
                    }
                )
            }

            // A return shows the returning image and texts for every location. Non-returns share
            // the about-to-be-delivered image and split title and description by location.
            AwbStatus.DELIVERY_IN_PROGRESS -> {
                if (awbStatusDetails.extras.isReturn) {
                    Triple(
                        drawable.state_id_order_is_returning,
                        string.generalOrder_returnInProcess_status,
                        string.generalOrder_returnInProcess_description
                    )
                } else {
                    when (awbStatusDetails.deliveryLocation) {
                        DeliveryLocation.Cysafen -> {
                            Triple(
                                drawable.state_id_order_is_about_to_be_delivered,
                                string.generalOrder_deliveringCysafen_status,
                                string.generalOrder_deliveringCysafen_description
                            )
                        }

                        DeliveryLocation.Pudo -> {
                            Triple(
                                drawable.state_id_order_is_about_to_be_delivered,
                                string.generalOrder_deliveringPudo_status,
                                string.generalOrder_deliveringPudo_description
                            )
                        }

                        DeliveryLocation.Address -> {
                            Triple(
                                drawable.state_id_order_is_about_to_be_delivered,
                                string.generalOrder_delivering_status,
                                string.generalOrder_delivering_description
                            )
                        }
                    }
                }
            }

            // Returns get the successfully-returned image and texts. Among non-returns, Cysafen
            // and Pudo share the picked-up-from-cysafen image and Address gets the completed
            // image. All three share generalOrder_delivered_description.
            AwbStatus.PARCELS_DELIVERED -> {
                if (awbStatusDetails.extras.isReturn) {
                    Triple(
                        drawable.state_id_order_successfully_returned,
                        string.generalOrder_returned_status,
                        string.generalOrder_returned_description
                    )
                } else {
                    when (awbStatusDetails.deliveryLocation) {
                        DeliveryLocation.Cysafen -> {
                            Triple(
                                drawable.state_id_order_picked_up_from_cysafen,
                                string.generalOrder_deliveredCysafen_status,
                                string.generalOrder_delivered_description
                            )
                        }

                        DeliveryLocation.Pudo -> {
                            Triple(
                                drawable.state_id_order_picked_up_from_cysafen,
                                string.generalOrder_deliveredPudo_status,
                                string.generalOrder_delivered_description
                            )
                        }

                        DeliveryLocation.Address -> {
                            Triple(
                                drawable.state_id_order_successfully_completed,
                                string.generalOrder_delivered_status,
                                string.generalOrder_delivered_description
                            )
                        }
                    }
                }
            }

            // All three locations share generalOrder_refused_description. Cysafen and Pudo share
            // the time-expired image. Address gets the refused image that the DeniedByRecipient
            // extra also uses.
            AwbStatus.EXPIRED_CANCELLED -> {
                when (awbStatusDetails.deliveryLocation) {
                    DeliveryLocation.Cysafen -> {
                        Triple(
                            drawable.state_id_cysafen_time_expired,
                            string.generalOrder_expired_status,
                            string.generalOrder_refused_description
                        )
                    }

                    DeliveryLocation.Pudo -> {
                        Triple(
                            drawable.state_id_cysafen_time_expired,
                            string.generalOrder_expired_statusPudo,
                            string.generalOrder_refused_description
                        )
                    }

                    DeliveryLocation.Address -> {
                        Triple(
                            drawable.state_id_order_refused,
                            string.generalOrder_refused_status,
                            string.generalOrder_refused_description
                        )
                    }
                }
            }

            // TRANSIT, IN_INTERNATIONAL_TRANSIT and non-return DELIVERY_IN_PROGRESS share the
            // about-to-be-delivered image.
            AwbStatus.TRANSIT -> {
                Triple(
                    drawable.state_id_order_is_about_to_be_delivered,
                    string.generalOrder_transit_status,
                    string.generalOrder_transit_description
                )
            }

            // Same triple as a returned PARCELS_DELIVERED, so the two cases look identical in the
            // details view.
            AwbStatus.SUCCESSFULLY_RETURNED -> {
                Triple(
                    drawable.state_id_order_successfully_returned,
                    string.generalOrder_returned_status,
                    string.generalOrder_returned_description
                )
            }

            AwbStatus.ORDER_REDIRECTED -> {
                Triple(
                    drawable.state_id_order_redirected,
                    string.generalOrder_redirected_status,
                    string.generalOrder_redirected_description
                )
            }

            AwbStatus.DELIVERY_FAILED -> {
                Triple(
                    drawable.state_id_delivery_failed,
                    string.generalOrder_failedToDeliver_status,
                    string.generalOrder_failedToDeliver_description
                )
            }

            AwbStatus.SENDER_CANCELLED -> {
                Triple(
                    drawable.state_id_sender_has_cancelled_the_order,
                    string.generalOrder_canceled_status,
                    string.generalOrder_canceled_description
                )
            }

            AwbStatus.DELIVERY_POSTPONED -> {
                Triple(
                    drawable.state_id_order_successfully_postponed,
                    string.generalOrder_postponed_status,
                    string.generalOrder_postponed_description
                )
            }

            // Both location groups share the in-custody image, and only title and description
            // switch between the pickup-point and home variants.
            AwbStatus.PICKED_UP_RETURN -> {
                when (awbStatusDetails.deliveryLocation) {
                    DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> {
                        Triple(
                            drawable.state_id_order_in_our_custody,
                            string.generalOrder_returnPickedUp_statusPickupPoint,
                            string.generalOrder_returnPickedUp_descriptionPickupPoint
                        )
                    }

                    DeliveryLocation.Address -> {
                        Triple(
                            drawable.state_id_order_in_our_custody,
                            string.generalOrder_returnPickedUp_statusHome,
                            string.generalOrder_returnPickedUp_descriptionHome
                        )
                    }
                }
            }

            // Same image, title and description as a return in DELIVERY_IN_PROGRESS.
            AwbStatus.ONGOING_RETURN -> {
                Triple(
                    drawable.state_id_order_is_returning,
                    string.generalOrder_returnInProcess_status,
                    string.generalOrder_returnInProcess_description
                )
            }

            // No location split. Every location gets the returned-order-loaded image and the
            // pickup-point texts.
            AwbStatus.RETURN_IN_OOH -> {
                Triple(
                    drawable.state_id_returned_order_loaded_in_cysafen,
                    string.generalOrder_returnLoadedInPickupPoint_status,
                    string.generalOrder_returnLoadedInPickupPoint_description
                )
            }

            AwbStatus.PICKUP_FAILED -> {
                Triple(
                    drawable.state_id_cannot_collect_the_order,
                    string.generalOrder_failedToPickUp_status,
                    string.generalOrder_failedToPickUp_description
                )
            }

            // ORDER_IN_CENTRAL_WAREHOUSE and PARCEL_KEPT_IN_CENTRAL_WAREHOUSE share the
            // central-repository image and differ only in texts.
            AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> {
                Triple(
                    drawable.state_id_order_at_the_central_repository,
                    string.generalOrder_centralDeposit_status,
                    string.generalOrder_centralDeposit_description
                )
            }

            AwbStatus.LOADED_IN_OOH -> {
                when (awbStatusDetails.deliveryLocation) {
                    DeliveryLocation.Pudo -> {
                        Triple(
                            drawable.state_id_order_loaded_in_cysafen,
                            string.generalOrder_loadedInPudo_status,
                            if (awbStatusDetails.isC2CSenderAwb) {
                                // isC2CSenderAwb picks sender or recipient wording for the same
                                // Pudo state. The Cysafen branch below does the same.
                                string.generalOrder_loadedInPudo_descriptionSender
                            } else {
                                string.generalOrder_loadedInPudo_descriptionRecipient
                            }
                        )
                    }

                    DeliveryLocation.Cysafen, DeliveryLocation.Address -> {
                        Triple(
                            drawable.state_id_order_loaded_in_cysafen,
                            string.generalOrder_loadedInCysafen_status,
                            if (awbStatusDetails.isC2CSenderAwb) {
                                string.generalOrder_loadedInCysafen_descriptionSender
                            } else {
                                string.generalOrder_loadedInCysafen_descriptionRecipient
                            }
                        )
                    }
                }
            }

            AwbStatus.IN_INTERNATIONAL_TRANSIT -> {
                Triple(
                    drawable.state_id_order_is_about_to_be_delivered,
                    string.generalOrder_internationalTransit_status,
                    string.generalOrder_internationalTransit_description
                )
            }

            // Pudo gets its own title and description. Cysafen and Address share the locker pair.
            // Both use the full-or-unavailable image.
            AwbStatus.SAMEDAY_POINT_CROWDED -> {
                when (awbStatusDetails.deliveryLocation) {
                    DeliveryLocation.Pudo -> {
                        Triple(
                            drawable.state_id_cysafen_full_or_unavailable,
                            string.generalOrder_PudoFull_status,
                            string.generalOrder_PudoFull_description
                        )
                    }

                    DeliveryLocation.Cysafen, DeliveryLocation.Address -> {
                        Triple(
                            drawable.state_id_cysafen_full_or_unavailable,
                            string.generalOrder_lockerFull_status,
                            string.generalOrder_lockerFull_description
                        )
                    }
                }
            }

            AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                Triple(
                    drawable.state_id_order_at_the_central_repository,
                    string.generalOrder_keptInCentralDeposit_status,
                    string.generalOrder_keptInCentralDeposit_description
                )
            }

            // Pudo gets its own title but shares generalOrder_lockerUnavailable_description with
            // the locker case.
            AwbStatus.SAMEDAY_POINT_TEMPORARY_UNAVAILABLE -> {
                when (awbStatusDetails.deliveryLocation) {
                    DeliveryLocation.Pudo -> {
                        Triple(
                            drawable.state_id_cysafen_full_or_unavailable,
                            string.generalOrder_PudoUnavailable_status,
                            string.generalOrder_lockerUnavailable_description
                        )
                    }

                    DeliveryLocation.Cysafen, DeliveryLocation.Address -> {
                        Triple(
                            drawable.state_id_cysafen_full_or_unavailable,
                            string.generalOrder_lockerUnavailable_status,
                            string.generalOrder_lockerUnavailable_description
                        )
                    }
                }
            }

            AwbStatus.INCOMPLETE_DELIVERY -> {
                Triple(
                    drawable.state_id_incomplete_delivery,
                    string.generalOrder_incompleteDelivery_status,
                    string.generalOrder_incompleteDelivery_description
                )
            }

            // Uses generalOrder_autoRedirectedToLocker_description for every location. The title
            // uses the point wording.
            AwbStatus.PARCEL_REDIRECTED_TO_OOH -> {
                Triple(
                    drawable.state_id_order_redirected,
                    string.generalOrder_autoRedirectedToPoint_status,
                    string.generalOrder_autoRedirectedToLocker_description
                )
            }

            // The only redirect state that reads isC2CSenderAwb. It switches between the sender
            // description and the default one, while the title stays the same.
            AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> {
                Triple(
                    drawable.state_id_order_redirected,
                    string.generalOrder_autoRedirectedToAddress_status,
                    if (awbStatusDetails.isC2CSenderAwb) {
                        string.generalOrder_autoRedirectedToAddressSender_description
                    } else {
                        string.generalOrder_autoRedirectedToAddress_description
                    }
                )
            }

            AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_OOH -> {
                Triple(
                    drawable.state_id_order_redirected,
                    string.generalOrder_redirectedToNewPoint_status,
                    string.generalOrder_redirectedToNewLocker_description
                )
            }

            // No incident check here, unlike the C2C card paths for this state.
            AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                Triple(
                    drawable.state_id_order_loaded_in_initial_cysafen,
                    string.generalOrder_loadedInInitialLocker_status,
                    string.generalOrder_loadedInInitialLocker_description
                )
            }

            AwbStatus.PARCEL_UNAVAILABLE_FOR_DELIVERY -> {
                Triple(
                    drawable.state_id_details_unavailable_parcel,
                    string.generalOrder_unavailableForDelivery_status,
                    string.generalOrder_unavailableForDelivery_description
                )
            }

            AwbStatus.PARCEL_CANNOT_BE_DELIVERED -> {
                Triple(
                    drawable.state_id_details_parcel_cannot_be_delivered,
                    string.generalOrder_noLongerDeliverable_status,
                    string.generalOrder_noLongerDeliverable_description
                )
            }
        }

        // With keepStateDescriptionByStateId true, both texts come from the table. Otherwise
        // statusStateName and publicLabel replace title and description independently, and each
        // falls back to its table string when blank. Example: keep false, statusStateName
        // "Delivered" and publicLabel "" give the title "Delivered" with the table description.
        // The image is never replaced.
        return AwbStatusDetailsRes(
            imageResId = iconRes,
            title = if (awbStatusDetails.keepStateDescriptionByStateId) {
                stringResource(statusRes)
            } else {
                awbStatusDetails.statusStateName.ifBlank {
                    stringResource(statusRes)
                }
            },
            description = if (awbStatusDetails.keepStateDescriptionByStateId) {
                stringResource(descriptionRes)
            } else {
                awbStatusDetails.publicLabel.ifBlank {
                    stringResource(descriptionRes)
                }
            }
        )
    }

    /**
     * Not composable. It returns a raw string resource id for a delivery option and leaves
     * resolving it to the caller. Locker and Pudo redirects share one text. The when has no else,
     * so a new DeliveryOptions value must be mapped here.
     */
    fun getDeliveryLocationExtraInfoTextResId(extra: DeliveryOptions): Int {
        return when (extra) {
            DeliveryOptions.REDIRECT_TO_ADDRESS -> string.garbeFen_action_redirectToAddress
            DeliveryOptions.POSTPONE_HOME_DELIVERY -> string.garbeFen_action_postpone
            DeliveryOptions.REDIRECT_TO_LOCKER, DeliveryOptions.REDIRECT_TO_PUDO -> string.garbeFen_action_redirectToPoint
            DeliveryOptions.REDIRECT_TO_AGENCY -> string.garbeFen_action_redirectToAgency
            DeliveryOptions.REDIRECT_TO_NEIGHBOUR -> string.garbeFen_action_redirectToNeighbour
            DeliveryOptions.CANCELLATION_OF_RECEIVING -> string.garbeFen_action_cancel
            DeliveryOptions.POSTPONE_LOCKER_DISCHARGE_DATE -> string.garbeFen_action_extend
        }
    }

    /**
     * Builds icon and text for a past-order card, split between sent and received parcels. Each
     * branch picks its icon from flags alone and usually prefers statusStateName for the text. The
     * exception is the received agency-pickup case, which is tested before the server name.
     */
    @Composable
    fun getHistoryAwbCardRes(historyItemDetails: HistoryCardModel.Details): HistoryAwbCardRes {
        return when (historyItemDetails) {
            is HistoryCardModel.Details.SentParcels -> {
                HistoryAwbCardRes(
                    iconResId = when {
                        // toBeReturned or a SENDER_CANCELLED state gives the denied icon. Every
                        // other sent parcel gets the checked icon, whatever its state.
                        historyItemDetails.toBeReturned || historyItemDetails.actualStateId == AwbStatus.SENDER_CANCELLED -> {
                            drawable.ic_parcel_denied
                        }

                        else -> drawable.ic_parcel_checked
                    },
                    description = if (historyItemDetails.statusStateName.isBlank()) {
                        // The fallback order matters: toBeReturned is tested before
                        // SENDER_CANCELLED, so a cancelled parcel that is also flagged
                        // toBeReturned reads as returned. Example: blank name, toBeReturned false
                        // and PARCELS_DELIVERED give the checked icon with
                        // pastOrders_c2cOrderDelivered.
                        stringResource(
                            when {
                                historyItemDetails.toBeReturned -> string.pastOrders_c2cReturned
                                historyItemDetails.actualStateId == AwbStatus.SENDER_CANCELLED -> string.pastOrders_orderCanceled
                                else -> string.pastOrders_c2cOrderDelivered
                            }
                        )
                    } else {
                        historyItemDetails.statusStateName
                    }
                )
            }

            is HistoryCardModel.Details.ReceivedParcels -> {
                HistoryAwbCardRes(
                    iconResId = when {
                        // The icon reads only isDelivered, so every received parcel that is not
                        // delivered gets the denied icon, including returned and expired ones.
                        historyItemDetails.isDelivered -> drawable.ic_parcel_checked
                        else -> drawable.ic_parcel_denied
                    },
                    description = when {
                        // Agency pickup is tested before the server name, so a delivered parcel
                        // picked up from an agency always shows the agency history text, even when
                        // statusStateName is set.
                        historyItemDetails.isDelivered && historyItemDetails.isPickedUpFromAgency == true -> {
                            stringResource(string.delivery_fromAgency_history)
                        }

                        historyItemDetails.statusStateName.isNotBlank() -> historyItemDetails.statusStateName
                        else -> {
                            // Fallback chain, first match wins: return flag, delivered to an
                            // address with both service flags false, delivered through a locker or
                            // Pudo, cancelled by the sender, expired, then cancelled as the
                            // default. Example: not delivered, not a return, stateId
                            // DELIVERY_FAILED and isExpired true give generalOrder_expired_status.
                            stringResource(
                                when {
                                    historyItemDetails.isReturn == true -> string.pastOrders_c2cReturned
                                    historyItemDetails.isDelivered && historyItemDetails.isLockerService == false && historyItemDetails.isPudoService == false -> string.pastOrders_orderDelivered
                                    historyItemDetails.isDelivered && (historyItemDetails.isLockerService == true || historyItemDetails.isPudoService == true) -> string.pastOrders_cysafenPickup_android
                                    !historyItemDetails.isDelivered && historyItemDetails.stateId == AwbStatus.SENDER_CANCELLED -> string.pastOrders_orderCanceled
                                    historyItemDetails.isExpired -> string.generalOrder_expired_status
                                    else -> string.pastOrders_orderCanceled
                                }
                            )
                        }
                    }
                )
            }
        }
    }

}
