package app.codec;

import java.util.Arrays;

public abstract class HexLookup {

    /* Maps ASCII digits and letters (either case) to their values 0-35; every other character maps to -1 */

    public static final byte[] hexValues;

    static {
        // Only codes 0-127 are covered, so indexing with a char of 128 or above throws
        // ArrayIndexOutOfBoundsException.
        byte[] hexValuesTemp = new byte[128];

        Arrays.fill(hexValuesTemp, (byte) -1);
        for (int i = 0; i < 10; i++) {
            hexValuesTemp[0x30 + i] = (byte) i;
        }

        for (int i = 0; i < 26; i++) {
            hexValuesTemp[0x41 + i] = (byte) (0xA + i);
            hexValuesTemp[0x61 + i] = (byte) (0xA + i);
        }

        hexValues = hexValuesTemp;
    }

}
