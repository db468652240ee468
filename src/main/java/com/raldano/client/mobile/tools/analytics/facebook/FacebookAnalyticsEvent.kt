/*
 * Defines two parcelable Facebook event kinds. Standard carries string, double and Bundle-array
 * parameters keyed by FacebookStandardParamKey, and Custom carries only string parameters keyed by
 * FacebookCustomParamKey. Each writeToParcel writes the name, then a count and the entries for
 * each map. The matching CREATOR reads that same sequence back, so writer and reader must change
 * together. Names and keys are rebuilt with enumValueOf, so each must be written as a single
 * string holding the constant's name.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

/**
 * Each event writes and reads its own parcel; the enum names and keys travel as their names.
 */
sealed class FacebookAnalyticsEvent : AnalyticsEvent(), Parcelable {

    /**
     * The maps default to empty and are mutable, so entries can be added after construction. As a
     * data class, equality compares the name and all three maps.
     */
    data class Standard(
        override val name: FacebookStandardEventName,
        val stringValuesMap: MutableMap<FacebookStandardParamKey, String> = mutableMapOf(),
        val doubleValuesMap: MutableMap<FacebookStandardParamKey, Double> = mutableMapOf(),
        val bundlesValuesMap: MutableMap<FacebookStandardParamKey, Array<Bundle>> = mutableMapOf()
    ) : FacebookAnalyticsEvent() {

        companion object CREATOR : Parcelable.Creator<Standard> {
            override fun createFromParcel(parcel: Parcel): Standard {
                // The !! throws if a null string was read, and enumValueOf throws
                // IllegalArgumentException if the string is not a constant name.
                val eventName: FacebookStandardEventName =
                    enumValueOf<FacebookStandardEventName>(parcel.readString()!!)
                val stringValuesMap: MutableMap<FacebookStandardParamKey, String> =
                    mutableMapOf()
                // A count of 2 means two pairs follow, each a key string and then a value string.
                val stringMapSize = parcel.readInt()
                repeat(stringMapSize) {
                    // A null value string becomes "" here instead of failing.
                    stringValuesMap[enumValueOf<FacebookStandardParamKey>(parcel.readString()!!)] =
                        parcel.readString().orEmpty()
                }

                val doubleValuesMap: MutableMap<FacebookStandardParamKey, Double> =
                    mutableMapOf()
                val doubleMapSize = parcel.readInt()
                // Each entry is a key string followed by one double.
                repeat(doubleMapSize) {
                    doubleValuesMap[enumValueOf<FacebookStandardParamKey>(parcel.readString()!!)] =
                        parcel.readDouble()
                }

                val bundleValuesMap: MutableMap<FacebookStandardParamKey, Array<Bundle>> =
                    mutableMapOf()
                val bundleMapSize = parcel.readInt()
                // Each entry is a key string, an array length and that many bundles; for example
                // key, 3, b1, b2, b3. A null bundle becomes an empty Bundle, so the array keeps
                // its written length.
                repeat(bundleMapSize) {
                    bundleValuesMap[enumValueOf<FacebookStandardParamKey>(parcel.readString()!!)] =
                        Array(parcel.readInt()) { parcel.readBundle(Standard::class.java.classLoader) ?: Bundle() }
                }

                return Standard(
                    name = eventName,
                    stringValuesMap = stringValuesMap,
                    doubleValuesMap = doubleValuesMap,
                    bundlesValuesMap = bundleValuesMap
                )
            }

            override fun newArray(size: Int): Array<Standard?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The name goes first because createFromParcel reads it before any map.
            name.writeToParcel(dest, flags)

            // Writing the count before the entries tells the reader how many pairs to read. The
            // map order (strings, doubles, bundles) must match createFromParcel.
            dest.writeInt(stringValuesMap.size)
            stringValuesMap.entries.forEach { (key, value) ->
                key.writeToParcel(dest, flags)
                dest.writeString(value)
            }

            dest.writeInt(doubleValuesMap.size)
            doubleValuesMap.entries.forEach { (key, value) ->
                key.writeToParcel(dest, flags)
                dest.writeDouble(value)
            }

            dest.writeInt(bundlesValuesMap.size)
            bundlesValuesMap.entries.forEach { entry ->
                entry.key.writeToParcel(dest, flags)
                // The length goes before the bundles so the reader can size the array.
                dest.writeInt(entry.value.size)
                entry.value.forEach {
                    dest.writeBundle(it)
                }
            }
        }
    }

    /**
     * Holds only string parameters, parcelled in the same name, count, entries layout as
     * Standard's first map.
     */
    data class Custom(
        override val name: FacebookCustomEventName,
        val stringValuesMap: MutableMap<FacebookCustomParamKey, String> = mutableMapOf()
    ) : FacebookAnalyticsEvent() {

        companion object CREATOR : Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom {
                // This throws, like Standard, on a null or unknown name.
                val eventName = enumValueOf<FacebookCustomEventName>(parcel.readString()!!)
                val stringValuesMap: MutableMap<FacebookCustomParamKey, String> =
                    mutableMapOf()
                val stringMapSize = parcel.readInt()
                repeat(stringMapSize) {
                    stringValuesMap[enumValueOf<FacebookCustomParamKey>(parcel.readString()!!)] =
                        parcel.readString().orEmpty()
                }
                return Custom(
                    name = eventName,
                    stringValuesMap = stringValuesMap
                )
            }

            override fun newArray(size: Int): Array<Custom?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            name.writeToParcel(dest, flags)

            // Here the count precedes the key and value pairs that Custom.createFromParcel reads
            // back.
            dest.writeInt(stringValuesMap.size)
            stringValuesMap.entries.forEach { (key, value) ->
                key.writeToParcel(dest, flags)
                dest.writeString(value)
            }
        }
    }
}
