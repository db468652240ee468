/*
 * Room type converters that turn response models, local models, lists and dates into single column
 * values and back again. Most types share one Gson instance. Each from method hands its object to
 * toJson, and each to method builds a TypeToken for the full target type, passes it to fromJson
 * and casts the result. SolleVexState is the one type that uses kotlinx.serialization in both
 * directions. Dates are stored as epoch-millisecond Longs. Failures on the Gson path print a stack
 * trace, and failures on the kotlinx path are swallowed; either way the column reads back as null
 * instead of throwing.
 */
package com.raldano.client.mobile.datasource.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActions
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.AwbRecipient
import com.raldano.client.mobile.datasource.models.apiresponses.AwbSender
import com.raldano.client.mobile.datasource.models.apiresponses.CostDetails
import com.raldano.client.mobile.datasource.models.apiresponses.CurrentPublicStatus
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.InvoiceDetails
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerC2C
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionServiceResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.PickupAgencyDetails
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierReason
import com.raldano.client.mobile.datasource.models.apiresponses.ScheduleResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SpecialScheduleLocationPudoResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.OohLocationDetails
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule
import kotlinx.serialization.json.Json
import java.lang.reflect.Type
import java.util.Date

/**
 * Converters work in pairs: the String one from method writes must be readable by the matching to
 * method, so changing the library or the settings on one side means changing the other, including
 * for rows already stored.
 */
class DatabaseConverters {

    /**
     * Built with default settings, so it has no custom type adapters and leaves null fields out of
     * the JSON it writes. Such fields come back as null when read.
     */
    val gson: Gson = GsonBuilder().create()

    // Parses JSON with Gson; returns null on null input or parse failure.
    fun fromJson(string: String?, type: Type): Any? {
        if (string == null) return null

        return try {
            // The result is untyped and cast by each caller. For an empty string, Gson returns
            // null here rather than throwing.
            gson.fromJson<Any?>(string, type)
        } catch (e: Exception) {
            // Printing and returning null means callers cannot tell malformed stored JSON from a
            // null column.
            e.printStackTrace()
            return null
        }
    }

    // Serializes with Gson using the runtime class; returns null on null input or failure.
    fun toJson(value: Any?): String? {
        if (value == null) return null

        return try {
            // The runtime class of a List erases its element type, so each element is written
            // according to its own runtime class. The element type is only recovered on read,
            // through the TypeToken.
            gson.toJson(value, value.javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // Stored as milliseconds since the epoch: Date(0) becomes 0L, and a null Date stays null.
        return date?.time
    }

    /**
     * Like most from methods here, this one takes a non-null parameter, so toJson's null check is
     * not reached from this path.
     */
    @TypeConverter
    fun fromAwbActionsList(awbActions: List<AwbActions>): String? {
        return toJson(awbActions)
    }

    @TypeConverter
    fun fromAwbC2CDetailsResponse(awbC2CDetailsResponse: AwbC2CDetailsResponse): String? {
        return toJson(awbC2CDetailsResponse)
    }

    @TypeConverter
    fun fromAwbHistoryList(awbHistoryList: List<AwbHistory>): String? {
        return toJson(awbHistoryList)
    }

    @TypeConverter
    fun fromAwbRecipient(awbRecipient: AwbRecipient): String? {
        return toJson(awbRecipient)
    }

    @TypeConverter
    fun fromAwbSender(awbSender: AwbSender): String? {
        return toJson(awbSender)
    }

    @TypeConverter
    fun fromCostDetails(costDetails: CostDetails): String? {
        return toJson(costDetails)
    }

    @TypeConverter
    fun fromCurrentPublicStatus(currentPublicStatus: CurrentPublicStatus): String? {
        return toJson(currentPublicStatus)
    }

    /**
     * SolleVexDetailsResponse goes through Gson, unlike SolleVexState, which has its own kotlinx
     * encoder below.
     */
    @TypeConverter
    fun fromSolleVexDetailsResponse(autoExtendDetails: SolleVexDetailsResponse): String? {
        return toJson(autoExtendDetails)
    }

    /**
     * This type uses kotlinx.serialization and its generated serializer instead of Gson.
     * toSolleVexState must decode with the same Json settings, because JSON written by
     * one library is not guaranteed to be read by the other.
     */
    @TypeConverter
    fun fromSolleVexState(state: SolleVexState?): String? {
        if (state == null) return null

        return try {
            // The default Json instance is used, so the decoder must also use defaults. Those
            // defaults reject unknown keys, which means a field removed from SolleVexState makes
            // older stored rows fail to decode.
            return Json.encodeToString(SolleVexState.serializer(), state)
        } catch (_: Throwable) {
            null
        }
    }

    @TypeConverter
    fun fromInvoiceDetails(invoiceDetails: InvoiceDetails): String? {
        return toJson(invoiceDetails)
    }

    @TypeConverter
    fun fromLegalDayOffResponseList(legalDaysOffList: List<LegalDayOffResponse>): String? {
        return toJson(legalDaysOffList)
    }

    @TypeConverter
    fun fromLockerC2C(lockerC2C: LockerC2C): String? {
        return toJson(lockerC2C)
    }

    /**
     * This converter and the next one are overloads for the single value and the list of the same
     * type. Room picks between them by the declared parameter type, and both write JSON through
     * the same toJson.
     */
    @TypeConverter
    fun fromLockerExtensionServiceResponse(extensionOptionList: LockerExtensionServiceResponse): String? {
        return toJson(extensionOptionList)
    }

    @TypeConverter
    fun fromLockerExtensionServiceResponseList(extensionOptionList: List<LockerExtensionServiceResponse>): String? {
        return toJson(extensionOptionList)
    }

    @TypeConverter
    fun fromNormalScheduleList(normalScheduleList: List<NormalSchedule>): String? {
        return toJson(normalScheduleList)
    }

    @TypeConverter
    fun fromOohLocationsCollection(locker: OohLocationsCollection): String? {
        // Serialized as a whole object, so the column holds every nested location in one JSON
        // document.
        return toJson(locker)
    }

    @TypeConverter
    fun fromOohLocationsList(oohLocationDetailsList: List<OohLocationDetails>): String? {
        return toJson(oohLocationDetailsList)
    }

    @TypeConverter
    fun fromOrderDetailsResponseList(orderDetailsResponse: List<OrderDetailsResponse>): String? {
        return toJson(orderDetailsResponse)
    }

    @TypeConverter
    fun fromPickupAgencyDetails(pickupAgencyDetails: PickupAgencyDetails): String? {
        return toJson(pickupAgencyDetails)
    }

    @TypeConverter
    fun fromRateCourierFrom(rateCourierForm: RateCourierForm): String? {
        return toJson(rateCourierForm)
    }

    @TypeConverter
    fun fromRatingReasonList(serviceTaxList: List<RateCourierReason>): String? {
        return toJson(serviceTaxList)
    }

    @TypeConverter
    fun fromScheduleLocationPudoResponseList(scheduleResponseList: List<ScheduleResponse>): String? {
        return toJson(scheduleResponseList)
    }

    @TypeConverter
    fun fromSpecialScheduleLocationPudoList(scheduleLocationPudoList: List<SpecialSchedule>): String? {
        return toJson(scheduleLocationPudoList)
    }

    @TypeConverter
    fun fromSpecialScheduleLocationResponsePudoList(scheduleLocationPudoResponseList: List<SpecialScheduleLocationPudoResponse>): String? {
        return toJson(scheduleLocationPudoResponseList)
    }

    /**
     * This from method accepts a nullable list: a null list stores null, and an empty list stores
     * "[]".
     */
    @TypeConverter
    fun fromStringList(stringList: List<String>?): String? {
        return toJson(stringList)
    }

    @TypeConverter
    fun fromTimestampToDate(value: Long?): Date? {
        // Inverse of dateToTimestamp: 1000L gives a Date one second after the epoch, and null
        // stays null.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toAwbActionsList(value: String?): List<AwbActions>? {
        // The anonymous TypeToken subclass keeps the generic argument at runtime. Without it, Gson
        // would build generic maps instead of AwbActions objects, and the failure would only
        // surface later as a ClassCastException where an element is used.
        val type = object : TypeToken<List<AwbActions>>() {}.type
        // The cast cannot check the element type, and a null from fromJson passes through it
        // unchanged.
        return fromJson(value, type) as List<AwbActions>?
    }

    @TypeConverter
    fun toAwbC2CDetailsResponse(value: String): AwbC2CDetailsResponse? {
        val type = object : TypeToken<AwbC2CDetailsResponse>() {}.type
        return fromJson(value, type) as AwbC2CDetailsResponse?
    }

    @TypeConverter
    fun toAwbHistoryList(value: String?): List<AwbHistory>? {
        val type = object : TypeToken<List<AwbHistory>>() {}.type
        return fromJson(value, type) as List<AwbHistory>?
    }

    @TypeConverter
    fun toAwbRecipient(value: String?): AwbRecipient? {
        val type = object : TypeToken<AwbRecipient>() {}.type
        return fromJson(value, type) as AwbRecipient?
    }

    @TypeConverter
    fun toAwbSender(value: String?): AwbSender? {
        val type = object : TypeToken<AwbSender>() {}.type
        return fromJson(value, type) as AwbSender?
    }

    @TypeConverter
    fun toCostDetails(value: String?): CostDetails? {
        val type = object : TypeToken<CostDetails>() {}.type
        return fromJson(value, type) as CostDetails?
    }

    @TypeConverter
    fun toCurrentPublicStatus(value: String?): CurrentPublicStatus? {
        val type = object : TypeToken<CurrentPublicStatus>() {}.type
        return fromJson(value, type) as CurrentPublicStatus?
    }

    @TypeConverter
    fun toSolleVexDetailsResponse(value: String?): SolleVexDetailsResponse? {
        val type = object : TypeToken<SolleVexDetailsResponse>() {}.type
        // Read through Gson with the same TypeToken pattern, matching fromSolleVexDetailsResponse.
        return fromJson(value, type) as SolleVexDetailsResponse?
    }

    @TypeConverter
    fun toSolleVexState(jsonString: String?): SolleVexState? {
        // An empty string is treated as null before decoding is tried. On the Gson path, Gson
        // itself returns null for an empty string.
        if (jsonString.isNullOrEmpty()) return null

        return try {
            // Any decode failure, such as a stored shape that no longer matches
            // SolleVexState, yields null instead of failing the whole query.
            return Json.decodeFromString(SolleVexState.serializer(), jsonString)
        } catch (_: Throwable) {
            null
        }
    }

    @TypeConverter
    fun toInvoiceDetails(value: String?): InvoiceDetails? {
        val type = object : TypeToken<InvoiceDetails>() {}.type
        return fromJson(value, type) as InvoiceDetails?
    }

    @TypeConverter
    fun toLegalDayOffResponseList(value: String?): List<LegalDayOffResponse>? {
        val type = object : TypeToken<List<LegalDayOffResponse>>() {}.type
        return fromJson(value, type) as List<LegalDayOffResponse>?
    }

    @TypeConverter
    fun toLockerC2C(value: String): LockerC2C? {
        val type = object : TypeToken<LockerC2C>() {}.type
        return fromJson(value, type) as LockerC2C?
    }

    @TypeConverter
    fun toLockerExtensionServiceResponse(value: String?): LockerExtensionServiceResponse? {
        val type = object : TypeToken<LockerExtensionServiceResponse>() {}.type
        return fromJson(value, type) as LockerExtensionServiceResponse?
    }

    @TypeConverter
    fun toLockerExtensionServiceResponseList(value: String?): List<LockerExtensionServiceResponse>? {
        val type = object : TypeToken<List<LockerExtensionServiceResponse>>() {}.type
        // The List TypeToken must match what fromLockerExtensionServiceResponseList wrote. Reading
        // a single-object column with this converter would hit an array-versus-object mismatch and
        // return null.
        return fromJson(value, type) as List<LockerExtensionServiceResponse>?
    }

    @TypeConverter
    fun toNormalScheduleList(value: String?): List<NormalSchedule>? {
        val type = object : TypeToken<List<NormalSchedule>>() {}.type
        return fromJson(value, type) as List<NormalSchedule>?
    }

    @TypeConverter
    fun toOohLocationsCollection(value: String?): OohLocationsCollection? {
        val type = object : TypeToken<OohLocationsCollection>() {}.type
        // Gson rebuilds the collection's nested objects from the declared field types of
        // OohLocationsCollection.
        return fromJson(value, type) as OohLocationsCollection?
    }

    @TypeConverter
    fun toOohLocationsList(value: String?): List<OohLocationDetails>? {
        val type = object : TypeToken<List<OohLocationDetails>>() {}.type
        return fromJson(value, type) as List<OohLocationDetails>?
    }

    @TypeConverter
    fun toOrderDetailsResponseList(value: String?): List<OrderDetailsResponse>? {
        val type = object : TypeToken<List<OrderDetailsResponse>>() {}.type
        // A stored JSON array is read back into a list of OrderDetailsResponse. If an element does
        // not match that type, fromJson fails and returns null for the whole list.
        return fromJson(value, type) as List<OrderDetailsResponse>?
    }

    @TypeConverter
    fun toPickupAgencyDetails(value: String?): PickupAgencyDetails? {
        val type = object : TypeToken<PickupAgencyDetails>() {}.type
        return fromJson(value, type) as PickupAgencyDetails?
    }

    @TypeConverter
    fun toRateCourierFrom(value: String?): RateCourierForm? {
        val type = object : TypeToken<RateCourierForm>() {}.type
        return fromJson(value, type) as RateCourierForm?
    }

    @TypeConverter
    fun toRatingReasonList(value: String?): List<RateCourierReason>? {
        val type = object : TypeToken<List<RateCourierReason>>() {}.type
        return fromJson(value, type) as List<RateCourierReason>?
    }

    @TypeConverter
    fun toScheduleLocationPudoResponseList(value: String?): List<ScheduleResponse>? {
        val type = object : TypeToken<List<ScheduleResponse>>() {}.type
        // This converter reads what fromScheduleLocationPudoResponseList writes, and the element
        // type on both sides is ScheduleResponse.
        return fromJson(value, type) as List<ScheduleResponse>?
    }

    @TypeConverter
    fun toSpecialScheduleLocationPudoList(value: String?): List<SpecialSchedule>? {
        val type = object : TypeToken<List<SpecialSchedule>>() {}.type
        // The element type SpecialSchedule pairs this converter with
        // fromSpecialScheduleLocationPudoList rather than with the
        // SpecialScheduleLocationPudoResponse converters below.
        return fromJson(value, type) as List<SpecialSchedule>?
    }

    @TypeConverter
    fun toSpecialScheduleLocationPudoResponseList(value: String?): List<SpecialScheduleLocationPudoResponse>? {
        val type = object : TypeToken<List<SpecialScheduleLocationPudoResponse>>() {}.type
        return fromJson(value, type) as List<SpecialScheduleLocationPudoResponse>?
    }

    @TypeConverter
    fun toStringList(value: String?): List<String>? {
        val type = object : TypeToken<List<String>>() {}.type
        // "[]" gives an empty list and null gives null. A stored object such as {}, where an array
        // is expected, throws inside fromJson, which prints the error and returns null.
        return fromJson(value, type) as List<String>?
    }

}
