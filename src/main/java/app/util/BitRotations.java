/*
 * Bit rotations for byte and short values. The count is masked to the width, so any int works: -1
 * rotates a byte left by 7, the same as right by 1. A zero count returns the input unchanged.
 */
package app.util;

import kotlin.SinceKotlin;

public abstract class BitRotations extends numbers.NumberFunctions
{
    @SinceKotlin( version = "1.6" )
    public static final byte rotateLeft(byte b, int bitCount)
    {
        int i = bitCount & 7;
        // Masking with 0xFF stops sign bits from shifting in: 0x81 rotated left by 1 is 0xFFFFFF02
        // | 0x01, which casts to byte 0x03.
        return (byte) (b << i | (b & 0xFF) >>> (8 - i));
    }

    @SinceKotlin( version = "1.6" )
    public static final byte rotateRight(byte b, int bitCount)
    {
        int i = bitCount & 7;
        return (byte) (b << (8 - i) | (b & 0xFF) >>> i);
    }

    @SinceKotlin( version = "1.6" )
    public static final short rotateLeft(short s, int bitCount)
    {
        int i = bitCount & 15;
        // Same scheme with a 16-bit mask: a count of 0 shifts the unsigned value right by 16,
        // which leaves 0, so the result is s.
        return (short) (s << i | (s & 0xFFFF) >>> (16 - i));
    }

    @SinceKotlin( version = "1.6" )
    public static final short rotateRight(short s, int bitCount)
    {
        int i = bitCount & 15;
        return (short) (s << (16 - i) | (s & 0xFFFF) >>> i);
    }
};
