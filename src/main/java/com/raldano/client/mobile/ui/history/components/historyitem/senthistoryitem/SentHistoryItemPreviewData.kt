/*
 * Holds fixed HistoryCardModel samples for sent parcels, each built from a private SentParcels
 * value and wrapped with orderId 2300L. The samples vary the service type, the status, the
 * isCancelled flag and which of the station or address fields carry text. Two of them use much
 * longer start and stop strings. Nothing here is computed: every value is a literal, and several
 * samples reuse the same awbNumber.
 */
package com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.ui.history.data.HistoryCardModel

/**
 * Object property initialisers run in the order written, so each private parcel value is declared
 * above the public model that reads it.
 */
object SentHistoryItemPreviewData {

    /**
     * Delivered locker-to-locker sample: startName is null, only stopStation has text and the
     * three stop address fields are empty.
     */
    private val parcelsWithSuccessLockerToLocker =
        HistoryCardModel.Details.SentParcels(
            awbNumber = "1EMGLN133900220",
            serviceTypeId = LogisticServiceType.LOCKER_TO_LOCKER,
            serviceName = LogisticServiceType.LOCKER_TO_LOCKER,
            statusId = AwbStatus.PARCELS_DELIVERED,
            startName = null,
            stopStation = "cysafen Plaza Romania",
            stopAddressName = "",
            stopAddressStreet = "",
            stopAddressTinyLine = "",
            isCancelled = false,
            readableStatus = "Coletul a fost trimis cu succes",
        )

    /**
     * Wraps the parcel above with orderId 2300L, the same order id every sample in this object
     * uses.
     */
    val sentItemWithSuccessDataLockerToLocker = HistoryCardModel(
        orderId = 2300L,
        details = parcelsWithSuccessLockerToLocker
    )

    /**
     * Sender-cancelled sample with isCancelled set to true and both a start and a stop station
     * named.
     */
    private val parcelsReturnedLockerToLocker = HistoryCardModel.Details.SentParcels(
        awbNumber = "1EMGLN133900990",
        serviceTypeId = LogisticServiceType.LOCKER_TO_LOCKER,
        serviceName = LogisticServiceType.LOCKER_TO_LOCKER,
        statusId = AwbStatus.SENDER_CANCELLED,
        startName = "cysafen Timpuri Noi",
        stopStation = "cysafen Calea Vacaresti",
        stopAddressName = "",
        stopAddressStreet = "",
        stopAddressTinyLine = "",
        isCancelled = true,
        readableStatus = "Coletul a fost anulat",
    )

    /**
     * Public locker-to-locker cancelled sample built from the value above.
     */
    val sentItemReturnedDataLockerToLocker = HistoryCardModel(
        orderId = 2300L,
        details = parcelsReturnedLockerToLocker
    )

    /**
     * Same SENDER_CANCELLED status as the previous parcel but isCancelled is false; stopStation is
     * empty and the three stop address fields are filled instead.
     */
    private val parcelsCancelledLockerToHome = HistoryCardModel.Details.SentParcels(
        awbNumber = "1EMGLN133900555",
        serviceTypeId = LogisticServiceType.LOCKER_TO_HOME,
        serviceName = LogisticServiceType.LOCKER_TO_HOME,
        statusId = AwbStatus.SENDER_CANCELLED,
        startName = "cysafen Timpuri Noi",
        stopStation = "",
        stopAddressName = "Strada Whatever Nr 155 Bloc 15 Sc 2 Ap 22",
        stopAddressStreet = "Bucuresti",
        stopAddressTinyLine = "Bucuresti",
        isCancelled = false,
        readableStatus = "Coletul a fost anulat",
    )

    /**
     * Public locker-to-home cancelled sample built from the value above.
     */
    val sentItemCancelledDataLockerToHome = HistoryCardModel(
        orderId = 2300L,
        details = parcelsCancelledLockerToHome
    )

    /**
     * Home-to-home delivered sample where every start and stop text field is non-empty,
     * stopStation included.
     */
    private val parcelsHomeToHomeData = HistoryCardModel.Details.SentParcels(
        awbNumber = "1EMGLN133900555",
        serviceTypeId = LogisticServiceType.HOME_TO_HOME,
        serviceName = LogisticServiceType.HOME_TO_HOME,
        statusId = AwbStatus.PARCELS_DELIVERED,
        startName = "cysafen Timpuri Noi",
        stopStation = "Locker Name",
        stopAddressName = "Strada Exemplu nr 10",
        stopAddressStreet = "Test",
        stopAddressTinyLine = "Buzau",
        isCancelled = false,
        readableStatus = "Coletul a fost trimis cu succes",
    )

    /**
     * Public home-to-home sample built from the value above.
     */
    val sentItemSuccessDataHomeToHome = HistoryCardModel(
        orderId = 2300L,
        details = parcelsHomeToHomeData
    )

    /**
     * Home-to-locker sample whose startName is an empty string rather than null, unlike the first
     * parcel.
     */
    private val parcelsHomeToLockerData = HistoryCardModel.Details.SentParcels(
        awbNumber = "1EMGLN133900555",
        serviceTypeId = LogisticServiceType.HOME_TO_LOCKER,
        serviceName = LogisticServiceType.HOME_TO_LOCKER,
        statusId = AwbStatus.PARCELS_DELIVERED,
        startName = "",
        stopStation = "cysafen Calea Vacaresti 66",
        stopAddressName = "",
        stopAddressStreet = "",
        stopAddressTinyLine = "",
        isCancelled = false,
        readableStatus = "Coletul a fost trimis cu succes",
    )

    /**
     * Public home-to-locker sample built from the value above.
     */
    val sentItemSuccessDataHomeToLocker = HistoryCardModel(
        orderId = 2300L,
        details = parcelsHomeToLockerData
    )

    /**
     * Only startName is long here; the stop station and address fields keep short text.
     */
    private val parcelsLockerLongToHomeAddressData = HistoryCardModel.Details.SentParcels(
        awbNumber = "1EMGLN133900555",
        serviceTypeId = LogisticServiceType.LOCKER_TO_HOME,
        serviceName = LogisticServiceType.LOCKER_TO_HOME,
        statusId = AwbStatus.PARCELS_DELIVERED,
        startName = "cysafen Timpuri Noi, Bucuresti tara Romania, continent Europa, planeta Pamant, galaxia Calea Lactee",
        stopStation = "cysafen Calea Vacaresti 66",
        stopAddressName = "Strada principala",
        stopAddressStreet = "Bucuresti",
        stopAddressTinyLine = "Bucuresti",
        isCancelled = false,
        readableStatus = "Coletul a fost trimis cu succes",
    )

    /**
     * Public sample with the long start name, built from the value above.
     */
    val sentItemSuccessDataLockerLongToHomeAddress = HistoryCardModel(
        orderId = 2300L,
        details = parcelsLockerLongToHomeAddressData
    )

    /**
     * Long text sits in startName, stopStation and stopAddressTinyLine at once, while
     * stopAddressName and stopAddressStreet stay short.
     */
    private val parcelsLockerLongToHomeLongAddressData = HistoryCardModel.Details.SentParcels(
        awbNumber = "1EMGLN133900555",
        serviceTypeId = LogisticServiceType.LOCKER_TO_HOME,
        serviceName = LogisticServiceType.LOCKER_TO_HOME,
        statusId = AwbStatus.PARCELS_DELIVERED,
        startName = "cysafen Timpuri Noi, oras Bucuresti, sector 3, judet Bucuresti",
        stopStation = "cysafen Calea Vacaresti 66 tara Romania, continent Europa, planeta Pamant, galaxia Calea Lactee",
        stopAddressName = "Strada Whatever Nr 155 Bloc 15 Sc 2 Ap 22",
        stopAddressStreet = "Bucuresti",
        stopAddressTinyLine = "Bucuresti tara Romania, continent Europa, planeta Pamant, galaxia Calea Lactee",
        isCancelled = false,
        readableStatus = "Coletul a fost trimis cu succes",
    )

    /**
     * Last sample, whose awbNumber 1EMGLN133900555 is shared with four other parcels in this
     * object.
     */
    val sentItemSuccessDataLockerLongToHomeLongAddress = HistoryCardModel(
        orderId = 2300L,
        details = parcelsLockerLongToHomeLongAddressData
    )
}
