/*
 * Runs SHA-1 compression over bytes fed in one at a time. update stores each byte in buffer. When
 * the buffer fills, appendWord packs its first four bytes into a big-endian word. Once sixteen
 * words have gathered, transformBlock folds them into state0..state4. All of these share the
 * buffer, the word array and the counters, so reset must run first to load the SHA-1 initial
 * values and zero both arrays.
 */
package app.crypto.sha1;

import app.util.StringFormatter;

public final class Sha1Digest {
    public byte[] buffer;
    public int bufferPos;
    /**
     * Counts every byte passed to update, including bytes still waiting in buffer; only reset
     * clears it.
     */
    public long totalBytes;
    /**
     * Message schedule. appendWord fills indices 0..15, and transformBlock reads and writes 0..79,
     * so the array needs at least 80 entries.
     */
    public int[] words;
    /**
     * Number of words collected for the current block, 0..15 between calls; reaching 16 triggers
     * transformBlock, which sets it back to 0.
     */
    public int wordCount;
    /**
     * The five chaining words. reset loads the initial values, and each transformBlock adds its
     * working registers into them.
     */
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;

    // SHA-1 compression of the 16 collected words into the five state words
    public final void transformBlock() {
        // Precondition: words 0..15 hold the block. Entries 16..79 are rebuilt on every call.
        int[] w = this.words;
        // Schedule expansion: each new word is the XOR of the words 3, 8, 14 and 16 places back,
        // rotated left one bit (x >>> 31 | x << 1).
        for (int t = 16; t < 80; t++) {
            int x = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];
            w[t] = x >>> 31 | x << 1;
        }
        // Works on local copies, so the state fields change only after all 80 rounds are done.
        int a = this.state0;
        int b = this.state1;
        int c = this.state2;
        int d = this.state3;
        int e = this.state4;
        int offset = 0;
        // Rounds 0 to 19 use the choice function (b & c | ~b & d) and constant 0x5A827999. Each
        // pass unrolls five rounds. Instead of shifting a..e down a slot per round, it renames the
        // registers, and after five rounds each value is back under its own name, so the loop can
        // repeat. offset gains 5 per pass, reaching 20.
        for (int i0 = 0; i0 < 4; i0++) {
            int t1 = StringFormatter.step((b & c | ~b & d) + (a << 5 | a >>> 27), w[offset], 1518500249, e);
            // A left rotation by 30, written as a right shift of 2, gives the value that moves
            // into the c position for the following round.
            int b30 = b >>> 2 | b << 30;
            int t2 = StringFormatter.step((a & b30 | ~a & c) + (t1 << 5 | t1 >>> 27), w[offset + 1], 1518500249, d);
            int a30 = a >>> 2 | a << 30;
            int t3 = StringFormatter.step((t1 & a30 | ~t1 & b30) + (t2 << 5 | t2 >>> 27), w[offset + 2], 1518500249, c);
            e = t1 >>> 2 | t1 << 30;
            // Captured before offset advances, so the fifth round still reads a word from this
            // group.
            int lastIndex = offset + 4;
            b = StringFormatter.step((t2 & e | ~t2 & a30) + (t3 << 5 | t3 >>> 27), w[offset + 3], 1518500249, b30);
            d = t2 >>> 2 | t2 << 30;
            offset += 5;
            a = StringFormatter.step((t3 & d | ~t3 & e) + (b << 5 | b >>> 27), w[lastIndex], 1518500249, a30);
            c = t3 >>> 2 | t3 << 30;
        }
        // Rounds 20 to 39 use the parity function b ^ c ^ d with constant 0x6ED9EBA1 and the same
        // renaming; offset runs from 20 to 40.
        for (int i1 = 0; i1 < 4; i1++) {
            int t1 = StringFormatter.step((a << 5 | a >>> 27) + (b ^ c ^ d), w[offset], 1859775393, e);
            int b30 = b >>> 2 | b << 30;
            int t2 = StringFormatter.step((t1 << 5 | t1 >>> 27) + (a ^ b30 ^ c), w[offset + 1], 1859775393, d);
            int a30 = a >>> 2 | a << 30;
            int t3 = StringFormatter.step((t2 << 5 | t2 >>> 27) + (t1 ^ a30 ^ b30), w[offset + 2], 1859775393, c);
            e = t1 >>> 2 | t1 << 30;
            int lastIndex = offset + 4;
            b = StringFormatter.step((t3 << 5 | t3 >>> 27) + (t2 ^ e ^ a30), w[offset + 3], 1859775393, b30);
            d = t2 >>> 2 | t2 << 30;
            offset += 5;
            a = StringFormatter.step((b << 5 | b >>> 27) + (t3 ^ d ^ e), w[lastIndex], 1859775393, a30);
            c = t3 >>> 2 | t3 << 30;
        }
        // Rounds 40 to 59 use the majority function, written as ((c | d) & b | c & d), which
        // equals (b & c) | (b & d) | (c & d). The constant 0x8F1BBCDC appears as the signed int
        // -1894007588.
        for (int i2 = 0; i2 < 4; i2++) {
            int t1 = StringFormatter.step(((c | d) & b | c & d) + (a << 5 | a >>> 27), w[offset], -1894007588, e);
            int b30 = b >>> 2 | b << 30;
            int t2 = StringFormatter.step(((b30 | c) & a | b30 & c) + (t1 << 5 | t1 >>> 27), w[offset + 1], -1894007588, d);
            int a30 = a >>> 2 | a << 30;
            int t3 = StringFormatter.step(((a30 | b30) & t1 | a30 & b30) + (t2 << 5 | t2 >>> 27), w[offset + 2], -1894007588, c);
            e = t1 >>> 2 | t1 << 30;
            int lastIndex = offset + 4;
            b = StringFormatter.step(((e | a30) & t2 | e & a30) + (t3 << 5 | t3 >>> 27), w[offset + 3], -1894007588, b30);
            d = t2 >>> 2 | t2 << 30;
            offset += 5;
            a = StringFormatter.step(((d | e) & t3 | d & e) + (b << 5 | b >>> 27), w[lastIndex], -1894007588, a30);
            c = t3 >>> 2 | t3 << 30;
        }
        // Rounds 60 to 79 use parity again with constant 0xCA62C1D6. The bound i3 <= 3 gives the
        // same four passes, leaving offset at 80.
        for (int i3 = 0; i3 <= 3; i3++) {
            int t1 = StringFormatter.step((a << 5 | a >>> 27) + (b ^ c ^ d), w[offset], -899497514, e);
            int b30 = b >>> 2 | b << 30;
            int t2 = StringFormatter.step((t1 << 5 | t1 >>> 27) + (a ^ b30 ^ c), w[offset + 1], -899497514, d);
            int a30 = a >>> 2 | a << 30;
            int t3 = StringFormatter.step((t2 << 5 | t2 >>> 27) + (t1 ^ a30 ^ b30), w[offset + 2], -899497514, c);
            e = t1 >>> 2 | t1 << 30;
            int lastIndex = offset + 4;
            b = StringFormatter.step((t3 << 5 | t3 >>> 27) + (t2 ^ e ^ a30), w[offset + 3], -899497514, b30);
            d = t2 >>> 2 | t2 << 30;
            offset += 5;
            a = StringFormatter.step((b << 5 | b >>> 27) + (t3 ^ d ^ e), w[lastIndex], -899497514, a30);
            c = t3 >>> 2 | t3 << 30;
        }
        // Java int addition wraps, which gives the required sum modulo 2^32.
        this.state0 += a;
        this.state1 += b;
        this.state2 += c;
        this.state3 += d;
        this.state4 += e;
        // Clears only the first 16 words for the next block; expansion overwrites 16..79 before
        // they are read.
        this.wordCount = 0;
        for (int i = 0; i < 16; i++) {
            w[i] = 0;
        }
    }

    /**
     * Packs the four bytes at srcOffset..srcOffset+3 into one big-endian int and appends it,
     * compressing when the sixteenth word arrives.
     */
    public final void appendWord(byte[] srcBytes, int srcOffset) {
        byte val0 = srcBytes[srcOffset];
        // No mask is needed here because the shift by 24 discards the sign-extended bits. Lower
        // bytes are masked with 255 so a negative byte adds only its eight bits: bytes 0x12, 0xFF,
        // 0x00, 0x7F give 0x12FF007F.
        int val0Bit = val0 << 24;
        byte val1 = srcBytes[srcOffset + 1];
        int val1And = (val1 & 255) << 16;
        int value = val0Bit | val1And;
        byte val2 = srcBytes[srcOffset + 2];
        int val2And = (val2 & 255) << 8;
        value |= val2And;
        byte val3 = srcBytes[srcOffset + 3];
        value |= (val3 & 255);
        int[] arr = this.words;
        int idx = this.wordCount;
        arr[idx] = value;
        this.wordCount = idx + 1;
        if (this.wordCount == 16) {
            transformBlock();
        }
    }

    /**
     * Zeroes the counters and the whole of buffer and words, then loads the SHA-1 initial values
     * 0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476 and 0xC3D2E1F0, written here as signed ints.
     */
    public final void reset() {
        this.totalBytes = 0L;
        this.bufferPos = 0;
        int i = 0;
        while (true) {
            byte[] bArr = this.buffer;
            if (i >= bArr.length) {
                break;
            }
            bArr[i] = 0;
            i++;
        }
        this.state0 = 1732584193;
        this.state1 = -271733879;
        this.state2 = -1732584194;
        this.state3 = 271733878;
        this.state4 = -1009589776;
        this.wordCount = 0;
        int i2 = 0;
        while (true) {
            int[] iArr = this.words;
            if (i2 == iArr.length) {
                return;
            }
            iArr[i2] = 0;
            i2++;
        }
    }

    /**
     * Stores the byte at bufferPos. When the buffer fills, it is packed through appendWord, which
     * may compress a block, and bufferPos returns to 0. totalBytes grows afterwards for every
     * byte.
     */
    public final void update(byte data) {
        byte[] bArr = this.buffer;
        int posLocal = this.bufferPos;
        this.bufferPos = posLocal + 1;
        bArr[posLocal] = data;
        if (this.bufferPos == bArr.length) {
            appendWord(bArr, 0);
            this.bufferPos = 0;
        }
        this.totalBytes++;
    }
}
