/*
 * Implements a Keccak sponge. Input bytes are XORed little-endian into the 136-byte rate part of a
 * 25-lane state, and keccakF permutes the state whenever a block fills. The byte cursor in
 * state[25] is shared by every method and carries across calls. The intended order is to absorb
 * any number of times, pad once, then squeeze any number of times. pad zeroes the cursor, so the
 * first squeeze permutes before reading. init and deriveKey bundle these steps for fixed input
 * layouts.
 */
package app.util3;

import org.bouncycastle.util.Arrays;

/*
 * Keccak sponge over the Keccak-f[1600] permutation.
 *
 * Fixed parameters:
 * - rate=1088 bits (136 bytes), capacity=512 bits.
 * - state[0..24] holds the 1600-bit permutation state as 25 longs,
 *   state[25] holds the current byte position within the rate block.
 */
public final class KeccakSponge {

    // 25 state words plus the byte position at index 25
    public final long[] state = new long[26];

    // cleared on construction, not otherwise used
    public final byte[] buffer = new byte[192];
    /**
     * Given in bits; every method uses rate >> 3 = 136 bytes per block.
     */
    public final int rate = 1088;

    public KeccakSponge(){
        Arrays.fill(state, 0);
        Arrays.fill(buffer, (byte) 0);
    }

    /**
     * Absorbs the first len bytes of in, so in must hold at least len bytes. A null array changes
     * nothing.
     */
    public final void absorb(int len, byte[] in) {
        if (in == null){
            return;
        }

        int rateBytes = rate >> 3;
        int offset = 0;
        // The test uses >=, so input that exactly fills the block permutes at once. For example,
        // with cursor 100 and len 50, 36 bytes finish the block, the state is permuted, and 14
        // bytes remain.
        while (len + state[25] >= rateBytes){
            for (int i = 0; i < rateBytes - state[25]; ++i){
                // Block position p goes into lane p >> 3 at bit offset (p & 7) * 8. For example, p
                // = 10 lands in lane 1, bits 16..23.
                state[(int) (state[25] + i) >> 3] ^= ((long)in[i + offset] & 0xffL) << (int) (((state[25] + i) & 0x07L) * 8L);
            }

            // offset and len must advance before the cursor is zeroed, because both use the
            // block's remaining space.
            offset += rateBytes - state[25];
            len -= rateBytes - state[25];
            state[25] = 0;
            keccakF();
        }

        for (int i = 0; i < len; ++i){
            state[(int) (state[25] + i) >> 3] ^= ((long)in[i + offset] & 0xffL) << (int) (((state[25] + i) & 0x07L) * 8L);
        }

        // The loop above guarantees the cursor ends below 136.
        state[25] += len;
    }

    public final void pad() {
        // padding byte written at the current position
        final long start_ind = 0x1fL;

        // final rate bit has padded value of 10000000 (0x80)
        final long final_rate = 0x80L;

        int rateBytes = rate >> 3;

        // With the cursor at 0 this XORs 0x1f into the low byte of lane 0.
        state[(int) state[25] >> 3] ^= start_ind << (int) ((state[25] & 0x07) * 8);
        // Byte 135 sits in lane 16 at shift 56. If the cursor is also 135, both pad bytes land in
        // the same byte and combine by XOR.
        state[(rateBytes - 1) >> 3] ^= final_rate << ((rateBytes - 1) & 0x07) * 8;

        // During squeezing the cursor counts unread output bytes, so 0 means none are buffered and
        // squeeze must permute first.
        state[25] = 0;
    }

    /**
     * Writes out_len bytes into out, first draining unread bytes of the current block, then
     * permuting once per further block.
     */
    public final void squeeze(int out_len, byte[] out) {
        int rateBytes = rate >> 3;
        int outIndex = 0;

        while (outIndex < out_len && outIndex < state[25]){
            // Unread bytes start at rateBytes - state[25]. After a 64-byte squeeze the cursor is
            // 72, so the next read starts at byte 64.
            long index = rateBytes - state[25] + outIndex;
            out[outIndex] = (byte) (state[(int) (index >> 3)] >> (int) ((index & 0x07L) * 8L));
            outIndex++;
        }

        int remain = out_len - outIndex;
        // The cursor is decremented only after the loop, because the loop's index uses its value
        // from before the read.
        state[25] -= outIndex;

        while (remain > 0){
            keccakF();

            int n = 0;
            while (n < remain && n < rateBytes){
                out[outIndex + n] = (byte) (state[n >> 3] >> ((n & 0x07) * 8));
                n++;
            }

            remain -= n;
            outIndex += n;
            // For example, squeeze(64) right after pad permutes, copies bytes 0..63 and leaves 72
            // unread. A following squeeze(8) drains bytes 64..71 and leaves 64.
            state[25] = rateBytes - n;
        }
    }

    /**
     * Reset the state, absorb in_len input bytes and the customization bytes,
     * apply padding and squeeze 64 bytes into out.
     */
    public final void init(int in_len, byte[] out, byte[] in, byte[] customization) {
        // The fill also zeroes the cursor, so absorbing starts at block position 0.
        Arrays.fill(state, (long) 0);

        absorb(in_len, in);
        // customization must not be null, because its length is read before absorb's null check.
        absorb(customization.length, customization);
        pad();

        // The cursor is 0 after pad, so this permutes once, copies 64 bytes and leaves 72 unread;
        // out must hold 64 bytes.
        squeeze(64, out);
    }

    // squeezes whole 8-byte words, then takes a trailing partial word from one extra 8-byte squeeze
    public final void squeezePartial(int out_len, byte[] out) {
        // For example, with out_len 13: len is 5 and first_len is 8. The tail squeezes 8 bytes and
        // copies 5, so the stream advances 16 bytes in all.
        int len = out_len % 8;

        byte[] last_out = new byte[8];

        int first_len = out_len - len;

        squeeze(first_len, out);
        if (len != 0){
            squeeze(8, last_out);

            for (int i = 0; i < len; ++i){
                out[i + first_len] = last_out[i];
            }
        }
    }

    /**
     * Absorb the first 40 bytes of ikm followed by the byte 2, then pad.
     * The result is read afterwards with squeeze.
     */
    public final void deriveKey(byte[] ikm) {
        // Absorbs on top of the current state without resetting it, so the state should be fresh
        // or reset beforehand.
        byte[] obal = {2};

        // ikm must hold at least 40 bytes; a null ikm is skipped, but the byte 2 is still
        // absorbed.
        absorb(40, ikm);

        absorb(1, obal);

        // Ends absorbing with the cursor at 0, so a later squeeze permutes before reading.
        pad();
    }

    // Keccak-f[1600] permutation on state[0..24]
    public final void keccakF() {
        // Keeping all 25 lanes in locals for the 24 rounds means the array is read once and
        // written once.
        long b00, b01, b02, b03, b04;
        long c00, c01, c02, c03, c04, c05, c06, c07, c08, c09,
                c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
                c20, c21, c22, c23, c24;
        long ele1, ele2, ele3, ele4, ele5, ele6, ele7, ele8, ele9,
                ele10, ele11, ele12, ele13, ele14, ele15, ele16, ele17, ele18, ele19,
                ele20, ele21, ele22, ele23, ele24, ele25;

        // ele(n) holds state[n-1], which is lane x + 5y. Each run of five consecutive ele values
        // is one row.
        ele1 = state[0];
        ele2 = state[1];
        ele3 = state[2];
        ele4 = state[3];
        ele5 = state[4];
        ele6 = state[5];
        ele7 = state[6];
        ele8 = state[7];
        ele9 = state[8];
        ele10 = state[9];
        ele11 = state[10];
        ele12 = state[11];
        ele13 = state[12];
        ele14 = state[13];
        ele15 = state[14];
        ele16 = state[15];
        ele17 = state[16];
        ele18 = state[17];
        ele19 = state[18];
        ele20 = state[19];
        ele21 = state[20];
        ele22 = state[21];
        ele23 = state[22];
        ele24 = state[23];
        ele25 = state[24];

        // rounds from 0-23, 24 total
        for (int i = 0; i < 24; i++){
            // theta: column parities
            c00 = ele1 ^ ele6 ^ ele11 ^ ele16 ^ ele21;
            c01 = ele2 ^ ele7 ^ ele12 ^ ele17 ^ ele22;
            c02 = ele3 ^ ele8 ^ ele13 ^ ele18 ^ ele23;
            c03 = ele4 ^ ele9 ^ ele14 ^ ele19 ^ ele24;
            c04 = ele5 ^ ele10 ^ ele15 ^ ele20 ^ ele25;

                // For a long, Java uses only the low six bits of the shift distance, so >>> -1
                // shifts by 63 and the pair rotates left by 1. b[x] combines the parity of column
                // x-1 with the rotated parity of column x+1.
                b00 = c04 ^ (c01 << 1 | c01 >>> (-1));
                b01 = c00 ^ (c02 << 1 | c02 >>> (-1));
                b02 = c01 ^ (c03 << 1 | c03 >>> (-1));
                b03 = c02 ^ (c04 << 1 | c04 >>> (-1));
                b04 = c03 ^ (c00 << 1 | c00 >>> (-1));

            // After theta the lane at (x, y) is stored as c(5x + y); for example, c05 comes from
            // ele2, which is x=1, y=0.
            c00 = ele1 ^ b00;
            c01 = ele6 ^ b00;
            c02 = ele11 ^ b00;
            c03 = ele16 ^ b00;
            c04 = ele21 ^ b00;
            c05 = ele2 ^ b01;
            c06 = ele7 ^ b01;
            c07 = ele12 ^ b01;
            c08 = ele17 ^ b01;
            c09 = ele22 ^ b01;
            c10 = ele3 ^ b02;
            c11 = ele8 ^ b02;
            c12 = ele13 ^ b02;
            c13 = ele18 ^ b02;
            c14 = ele23 ^ b02;
            c15 = ele4 ^ b03;
            c16 = ele9 ^ b03;
            c17 = ele14 ^ b03;
            c18 = ele19 ^ b03;
            c19 = ele24 ^ b03;
            c20 = ele5 ^ b04;
            c21 = ele10 ^ b04;
            c22 = ele15 ^ b04;
            c23 = ele20 ^ b04;
            c24 = ele25 ^ b04;

            // rho and pi: rotate each lane and move it to its new position
            ele1 = c00;
            ele2 = (c06 << 44) | (c06 >>> 20);
            ele3 = (c12 << 43) | (c12 >>> 21);
            ele4 = (c18 << 21) | (c18 >>> 43);
            ele5 = (c24 << 14) | (c24 >>> 50);
            ele6 = (c15 << 28) | (c15 >>> 36);
            ele7 = (c21 << 20) | (c21 >>> 44);
            ele8 = (c02 << 3) | (c02 >>> 61);
            ele9 = (c08 << 45) | (c08 >>> 19);
            ele10 = (c14 << 61) | (c14 >>> 3);
            ele11 = (c05 << 1) | (c05 >>> 63);
            ele12 = (c11 << 6) | (c11 >>> 58);
            ele13 = (c17 << 25) | (c17 >>> 39);
            ele14 = (c23 << 8) | (c23 >>> 56);
            ele15 = (c04 << 18) | (c04 >>> 46);
            ele16 = (c20 << 27) | (c20 >>> 37);
            ele17 = (c01 << 36) | (c01 >>> 28);
            ele18 = (c07 << 10) | (c07 >>> 54);
            ele19 = (c13 << 15) | (c13 >>> 49);
            ele20 = (c19 << 56) | (c19 >>> 8);
            ele21 = (c10 << 62) | (c10 >>> 2);
            ele22 = (c16 << 55) | (c16 >>> 9);
            ele23 = (c22 << 39) | (c22 >>> 25);
            ele24 = (c03 << 41) | (c03 >>> 23);
            ele25 = (c09 << 2) | (c09 >>> 62);

            // chi
            c00 = ele1 ^ ((~ele2) & ele3);
            c01 = ele2 ^ ((~ele3) & ele4);
            c02 = ele3 ^ ((~ele4) & ele5);
            c03 = ele4 ^ ((~ele5) & ele1);
            c04 = ele5 ^ ((~ele1) & ele2);
            c05 = ele6 ^ ((~ele7) & ele8);
            c06 = ele7 ^ ((~ele8) & ele9);
            c07 = ele8 ^ ((~ele9) & ele10);
            c08 = ele9 ^ ((~ele10) & ele6);
            c09 = ele10 ^ ((~ele6) & ele7);
            c10 = ele11 ^ ((~ele12) & ele13);
            c11 = ele12 ^ ((~ele13) & ele14);
            c12 = ele13 ^ ((~ele14) & ele15);
            c13 = ele14 ^ ((~ele15) & ele11);
            c14 = ele15 ^ ((~ele11) & ele12);
            c15 = ele16 ^ ((~ele17) & ele18);
            c16 = ele17 ^ ((~ele18) & ele19);
            c17 = ele18 ^ ((~ele19) & ele20);
            c18 = ele19 ^ ((~ele20) & ele16);
            c19 = ele20 ^ ((~ele16) & ele17);
            c20 = ele21 ^ ((~ele22) & ele23);
            c21 = ele22 ^ ((~ele23) & ele24);
            c22 = ele23 ^ ((~ele24) & ele25);
            c23 = ele24 ^ ((~ele25) & ele21);
            c24 = ele25 ^ ((~ele21) & ele22);

            // iota
            ele1 = c00 ^ roundConstants[i];
            ele2 = c01;
            ele3 = c02;
            ele4 = c03;
            ele5 = c04;
            ele6 = c05;
            ele7 = c06;
            ele8 = c07;
            ele9 = c08;
            ele10 = c09;
            ele11 = c10;
            ele12 = c11;
            ele13 = c12;
            ele14 = c13;
            ele15 = c14;
            ele16 = c15;
            ele17 = c16;
            ele18 = c17;
            ele19 = c18;
            ele20 = c19;
            ele21 = c20;
            ele22 = c21;
            ele23 = c22;
            ele24 = c23;
            ele25 = c24;

        }
        // state[25] is not touched, so the cursor survives the permutation.
        state[0] = ele1;
        state[1] = ele2;
        state[2] = ele3;
        state[3] = ele4;
        state[4] = ele5;
        state[5] = ele6;
        state[6] = ele7;
        state[7] = ele8;
        state[8] = ele9;
        state[9] = ele10;
        state[10] = ele11;
        state[11] = ele12;
        state[12] = ele13;
        state[13] = ele14;
        state[14] = ele15;
        state[15] = ele16;
        state[16] = ele17;
        state[17] = ele18;
        state[18] = ele19;
        state[19] = ele20;
        state[20] = ele21;
        state[21] = ele22;
        state[22] = ele23;
        state[23] = ele24;
        state[24] = ele25;
    }

    // Keccak-f round constants, one per round
    public static final long[] roundConstants = {
            0x0000000000000001L, 0x0000000000008082L, 0x800000000000808AL, 0x8000000080008000L,
            0x000000000000808BL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
            0x000000000000008AL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000AL,
            0x000000008000808BL, 0x800000000000008BL, 0x8000000000008089L, 0x8000000000008003L,
            0x8000000000008002L, 0x8000000000000080L, 0x000000000000800AL, 0x800000008000000AL,
            0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L
    };
}
