/*
 * Builds one link in a chain of encoding steps, each keeping the total bits needed from the head
 * of the chain through itself. A new node starts from its predecessor's total, adds a mode header
 * when the mode or ECI differs from that predecessor, and then adds the data bits for its own
 * characters. Through prev, the whole sequence can be followed back to its head.
 */
package app.fendeto;

import app.common.EncodeContext;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class SegmentCostNode {

    public final Mode mode;

    public final int start;

    public final int eci;

    public final int length;

    public final SegmentCostNode prev;

    public final int bits;

    public SegmentCostNode(final EncodeContext context, final Mode mode, final int start, final int eci, final int length, final SegmentCostNode prev, final Version version) {
        this.mode = mode;
        this.start = start;
        // Only a byte node or the head of the chain takes the given eci; any other node inherits
        // its predecessor's, so an ECI choice carries across non-byte steps.
        this.eci = mode == Mode.BYTE || prev == null ? eci : prev.eci;
        this.length = length;
        this.prev = prev;

        int bits = prev == null ? 0 : prev.bits;

        // Given the rule above, this can only be true for byte nodes: a head byte node with a
        // nonzero eci, or one whose eci differs from its predecessor's.
        final boolean eciChanged = (mode == Mode.BYTE && prev == null && this.eci != 0) || (prev != null && this.eci != prev.eci);
        if (prev == null || mode != prev.mode || eciChanged) {
            // The 4-bit mode indicator plus the count field sized for this version. A numeric node
            // after a numeric node with the same eci adds no header.
            bits += 4 + mode.getCharacterCountBits(version);
        }

        switch (mode) {
            case KANJI:
                // Kanji adds 13 bits per node, whatever its length.
                bits += 13;
                break;
            case ALPHANUMERIC:
                // A single character costs 6 bits, and any longer run is costed as a pair at 11
                // bits.
                bits += length == 1 ? 6 : 11;
                break;
            case NUMERIC:
                // Example: length 1 adds 4 bits, 2 adds 7, and any other length, such as 3 or 5,
                // adds 10.
                bits += (length == 1) ? 4 : length == 2 ? 7 : 10;
                break;
            case BYTE:
                final String bytes = ((String) context.input).substring(start, start + length);
                bits += 8 * ((ECIEncoderSet) context.encoderSet).encode(bytes, eci).length;
                if (eciChanged) {
                    // An ECI change adds a 4-bit indicator and an 8-bit designator on top of the
                    // byte data.
                    bits += 4 + 8;
                }
                break;
        }
        this.bits = bits;
    }

}
