/*
 * Wraps a SpannableString so it can pass through a Parcel, carrying its text and one pair of span
 * bounds. setSpan stores positive start and end values and applies the span with the stored pair.
 * writeToParcel writes the text, then the start, then the end, and the Parcel constructor reads
 * them back in that order. Span objects and flags are not written.
 */
package com.raldano.client.mobile.tools

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

class SpannableParcelableString : SpannableString, Parcelable {
    val text: CharSequence?
    private var spanStart: Int = 0
    private var spanEnd: Int = 0

    constructor(source: CharSequence?) : super(source) {
        text = source
    }

    /**
     * Only the stored bounds come back from the parcel; no span is set on the rebuilt text.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        spanStart = parcel.readInt()
        spanEnd = parcel.readInt()
    }

    override fun describeContents() = 0

    override fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
        // Non-positive positions keep the last stored span bounds.
        if (start > 0) {
            spanStart = start
        }
        if (end > 0) {
            spanEnd = end
        }
        super.setSpan(what, spanStart, spanEnd, flags)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reading constructor must consume the same three values in this order.
        parcel.writeString(text.toString())
        parcel.writeInt(spanStart)
        parcel.writeInt(spanEnd)
    }

    companion object CREATOR : Parcelable.Creator<SpannableParcelableString> {
        override fun createFromParcel(parcel: Parcel): SpannableParcelableString {
            return SpannableParcelableString(parcel)
        }

        override fun newArray(size: Int): Array<SpannableParcelableString?> {
            return arrayOfNulls(size)
        }
    }
}
