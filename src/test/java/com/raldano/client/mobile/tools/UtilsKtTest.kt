package com.raldano.client.mobile.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Shared text rules: a parcel's "lat,lng" string and the accent-free form used to match names. */
class UtilsKtTest {
    @Test
    fun gpsCoordinatesWithAnEmptyOrWordPartAreNone() {
        assertEquals(44.43 to 26.1, getFormatedGpsCoordinates("44.43,26.1"))
        assertNull(getFormatedGpsCoordinates("44.43,"))
        assertNull(getFormatedGpsCoordinates("north,26.1"))
    }

    @Test
    fun missingNameNormalizesToEmpty() {
        assertEquals("Brasov", "Brașov".normalizeString())
        assertEquals("", (null as String?).normalizeString())
    }
}
