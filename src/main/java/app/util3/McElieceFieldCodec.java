/*
 * Derives pseudorandom polynomials and index sets from a seed through a KeccakSponge and combines
 * them with polynomial arithmetic over the GF2mField in field, reducing products by modulus.
 * decrypt draws three values from one sponge and builds four polynomials from them. It writes g +
 * sPoly·w2 to output, then runs a byte-wise feedback register over errorWords and expands each
 * result byte into a four-int table entry. Those entries, plus c·sPoly and f, go into R2.
 * expandKeyMaterial and readPolynomial read a bounded polynomial from a sponge keyed by the start
 * of a key seed.
 */
package app.util3;

import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public final class McElieceFieldCodec {
    public GF2mField field;
    public PolynomialGF2mSmallM modulus;
    /**
     * Sizes used by every method here; nothing in the class assigns them, so they start at zero
     * and a caller must set them, along with field, modulus and locators, before any call.
     */
    public int weight, supportSize, genDegree, spareCount, expansion, messageLength, rejectBound, unusedCount, outWords,
                auxDegree, extraDegree, cipherWords, errorBytes, wordCount, codeLength, padBits, byteLength, syndromeLength,
                encodedBytes;
    public int[] locators;

    public final void decrypt(long[] output, long[] R2, long[] w2, byte[] cipherBytes, long[] errorWords, byte[] seed) {
        int l = messageLength;
        KeccakSponge F = new KeccakSponge();
        F.deriveKey(seed);

        int len = wordCount;
        long[] u = new long[len];
        long[] S = new long[len];

        int[] supportIdx = new int[supportSize];
        // S, supportIdx and u all draw from the one sponge F in this order, so swapping these
        // calls changes the values each one gets; S and u are fresh zeroed arrays, so they end
        // with exactly supportSize and genDegree bits set.
        setBitsFromIndices(S, F, supportSize);
        readDistinctIndices(supportIdx, F, supportSize);
        setBitsFromIndices(u, F, genDegree);

        int n = codeLength;
        byte[] E = new byte[n], fBytes = new byte[n], rBytes = new byte[n], gLubyTable = new byte[n],
               gluby = new byte[n], cBytes = new byte[n];

        PackingUtil.longsToBitBytes(rBytes, w2);
        PackingUtil.longsToBitBytes(fBytes, S);

        // The drawn support indices are distinct and below codeLength, so gluby ends with exactly
        // supportSize ones and sPoly is built from that set.
        for(int i = 0; i < supportSize; i++){
            gluby[supportIdx[i]] = 1;
        }

        PackingUtil.longsToBitBytes(gLubyTable, u);
        PackingUtil.bytesToBitBytes(cBytes, cipherBytes);

        PolynomialGF2mSmallM g, sPoly, errPoly, f, c;
        g = new PolynomialGF2mSmallM(field, PackingUtil.toIntArray(fBytes));
        sPoly = new PolynomialGF2mSmallM(field, PackingUtil.toIntArray(gluby));
        errPoly = new PolynomialGF2mSmallM(field, PackingUtil.toIntArray(rBytes));
        f = new PolynomialGF2mSmallM(field, PackingUtil.toIntArray(gLubyTable));

        // output receives g + sPoly·errPoly, the product reduced by modulus before the addition.
        PolynomialGF2mSmallM prod = sPoly.modKaratsubaMultiplyBigDeg(errPoly, modulus);
        PolynomialGF2mSmallM evalPoly = g.add(prod);

        byte[] evalBytes = evalPoly.getEncoded();
        PackingUtil.encodedToLongs(evalBytes, output);

        c = new PolynomialGF2mSmallM(field, PackingUtil.toIntArray(cBytes));
        int dimension = this.cipherWords;
        long[] rE = new long[dimension];

        // Message words as packed bytes
        int dim = this.errorBytes * 8;
        byte[] x = new byte[dim / 8];
        PackingUtil.longsToBytes(x, errorWords);
        // Feedback-register pass over the message bytes, weighted by the locators
        byte R, Rg;
        int widthInBytes = this.byteLength;
        int m = this.weight;
        int conversion = this.syndromeLength;
        int[] r = this.locators;
        byte[] g2 = new byte[widthInBytes];
        int[] b1 = new int[conversion];
        int d, d_Byte, iterationSize, i, j, i1, j1, i2, g2I, m1, g2index1;

        // Each pass takes the message bytes from x[m-1] down to x[0] and XORs one into the
        // register byte at widthInBytes - m - 1. It multiplies that result by every locator, then
        // shifts g2 up one byte while XORing in the products, with b1[0] entering at g2[0].
        for(int iter = 0; iter < m; iter++){
            R = x[m - 1 - iter];
            iterationSize = (int) R;
            int g2Index = widthInBytes - m - 1;
            Rg = g2[g2Index];
            d = iterationSize ^ Rg;
            d_Byte = d & 0xFF;
            for(i = 0; i < conversion; i++) {
                b1[i] = PackingUtil.gfMultiply(d_Byte, r[i]);
            }
            j = g2Index;
            int b;
            while(j > 0){
                g2I = g2[j - 1];
                b = b1[j];
                g2[j] = (byte) (g2I ^ b);
                j--;
            }
            int b0 = b1[0];
            g2[0] = (byte) b0;
        }
        // After the loop the m message bytes sit at the top of g2, above the register bytes, and
        // only then is g2 packed into rE.
        System.arraycopy(x, 0, g2, widthInBytes - m, m);
        PackingUtil.bytesToLongs(g2, rE);

        // Each byte becomes a four-int table entry, repeated expansion times
        int g0 = this.expansion;
        byte[] buffer2 = new byte[widthInBytes];
        PackingUtil.longsToBytes(buffer2, rE);
        int k = widthInBytes * g0;
        int secondOrderTermSize = k * 4;
        FeatureTable[] tables = new FeatureTable[k];

        for(int i0 = 0; i0 < tables.length; i0++){
            tables[i0] = new FeatureTable(0);
        }

        for(i1 = 0; i1 < widthInBytes; i1++){
            int first = i1 * g0;
            byte value = buffer2[i1];
            // -(bit & 1) is 0 or all ones, so each of bits 0 to 4 decides whether its mask is
            // XORed in and bit 7 inverts the whole word; byte 0x01, for example, gives 0xAAAAAAAA.
            int word = -(value >> 7 & 1) ^ -(value & 1) & 0xAAAAAAAA ^ -(value >> 1 & 1) & 0xCCCCCCCC
                    ^ -(value >> 2 & 1) & 0xF0F0F0F0 ^ -(value >> 3 & 1) & 0xFF00FF00 ^ -(value >> 4 & 1) & 0xFFFF0000;
            // Bits 5 and 6 set the remaining entries: for byte 0x20, word is 0 and bit5Mask is all
            // ones, giving 0, -1, 0, -1 at indices 0 to 3.
            int bit5Mask = -(value >> 5 & 1);
            int[] lookup = tables[first].lookupListIndices;
            lookup[0] = word;
            lookup[1] = word ^ bit5Mask;
            lookup[3] = lookup[1] ^ -(value >> 6 & 1);
            lookup[2] = lookup[3] ^ bit5Mask;

            // The next expansion - 1 slots point at the same FeatureTable object rather than
            // copies, so each byte's entry repeats expansion times in a row.
            for(j1 = 1; j1 < g0; j1++){
                tables[first + j1] = tables[first];
            }
        }
        int[] encodedFeatureVec = new int[secondOrderTermSize];
        FeatureTable tempFeatureV;

        g2index1 = 0;
        // Entries are laid out at a stride of four ints, so table i2 starts at offset i2 * 4 in
        // encodedFeatureVec.
        for(i2 = 0; i2 < k; i2++){
            tempFeatureV = tables[i2];
            m1 = tempFeatureV.lookupListIndices.length;

            System.arraycopy(tables[i2].lookupListIndices, 0,
                    encodedFeatureVec, g2index1, m1);
            g2index1 = g2index1 + 4;
        }

        PackingUtil.intsToLongs(R2, encodedFeatureVec);

        // Second component: the encoded words plus c * sPoly plus f
        byte[] bytes = new byte[l];
        PackingUtil.longsToBitBytes(bytes, R2);
        PolynomialGF2mSmallM Y = new PolynomialGF2mSmallM(field, PackingUtil.toIntArray(bytes));
        PolynomialGF2mSmallM D2 = c.modKaratsubaMultiplyBigDeg(sPoly, modulus);
        Y = Y.add(D2);
        Y = Y.add(f);
        long[] D = new long[wordCount];
        PackingUtil.encodedToLongs(Y.getEncoded(), D);
        int m3 = this.outWords;
        if(l < codeLength) {
            int m2;
            // m2 counts the bits of the last word beyond l; for l 100, 36 bits are used and m2 is
            // 28, and the loop's masks AND together to Long.MAX_VALUE >> 27, which keeps the low
            // 36 bits.
            int simMsgSize = l % 64;
            if (simMsgSize != 0) {
                m2 = 64 - simMsgSize;
            } else {
                m2 = 0;
            }
            System.arraycopy(D, 0, R2, 0, m3);
            // Clears the unused high bits of the last word
            for (int idx = 0; idx < m2; idx++) {
                R2[m3 - 1] = R2[m3 - 1] & (Long.MAX_VALUE >> idx);
            }
        }
        else {
            // Copies (codeLength + 63) / 64 words, e.g. 2 for codeLength 100, so D and R2 need that
            // many.
            int msgConvSize = (codeLength + 63) / 64;
            System.arraycopy(D, 0, R2, 0, msgConvSize);
        }
    }

    /**
     * seed needs at least 40 + sk.length bytes, and pertPoly can take at most wordCount words,
     * since it is copied from a wordCount-long buffer.
     */
    public final void expandKeyMaterial(long[] pertPoly, byte[] sk, byte[] seed){
        // The first 40 bytes of the seed feed the sponge, the rest is copied out
        byte[] hashKey = new byte[40];
        System.arraycopy(seed, 0, hashKey, 0, 40);
        KeccakSponge keyStream = new KeccakSponge();
        keyStream.deriveKey(hashKey);
        long[] temp = new long[wordCount];
        readPolynomial(temp, keyStream);
        System.arraycopy(temp, 0, pertPoly, 0, pertPoly.length);
        System.arraycopy(seed, 40, sk, 0, sk.length);
    }

    /**
     * Squeezes encodedBytes bytes and packs them into wordCount longs. It keeps only the low
     * codeLength % 64 bits of the last word, for example the low 36 for codeLength 100, then
     * copies poly.length words out.
     */
    public final void readPolynomial(long[] poly, KeccakSponge squeezer) {
        byte[] stream = new byte[encodedBytes];
        squeezer.squeezePartial(encodedBytes, stream);
        long[] decoded = new long[wordCount];
        PackingUtil.bytesToLongs(stream, decoded);
        int shift = (int) (codeLength % 64);
        decoded[wordCount - 1] = decoded[wordCount - 1] & ((1L << shift) - 1L);
        System.arraycopy(decoded, 0, poly, 0, poly.length);
    }

    /**
     * Index i sets bit i % 64 of word i / 64, so index 130 sets bit 2 of word 2; the indices are
     * distinct, so a zeroed poly ends with exactly count bits set.
     */
    public final void setBitsFromIndices(long[] poly, KeccakSponge squeezer, int count) {
        int[] indices = new int[count];
        readDistinctIndices(indices, squeezer, count);
        for (int k = 0; k < count; k++) {
            poly[indices[k] / 64] |= (1L << (indices[k] % 64));
        }
    }

    /**
     * Each candidate is three stream bytes read high byte first into a value below 2^24. Accepted
     * ones are reduced modulo codeLength, and a duplicate leaves k unchanged so the next draw
     * overwrites it. For example, bytes 00 01 00 give 256, which becomes 56 for codeLength 100 if
     * rejectBound exceeds 256. Bytes are squeezed 3 * count at a time and refilled once idx
     * reaches the end.
     */
    public final void readDistinctIndices(int[] dest, KeccakSponge squeezer, int count) {
        int k = 0;
        byte[] stream = new byte[3 * supportSize];
        int shift1 = 16;
        int shift2 = 8;
        int streamSize = 3 * count;
        int idx = streamSize;
        while (k < count) {
            boolean unique;
            // Three bytes per candidate; values at or above rejectBound are drawn again
            do {
                if (idx == streamSize) {
                    squeezer.squeezePartial(streamSize, stream);
                    idx = 0;
                }
                dest[k] = (((int) stream[idx++] & 0xFF) << shift1);
                dest[k] = dest[k] | (((int) stream[idx++] & 0xFF) << shift2);
                dest[k] = dest[k] | ((int) stream[idx++] & 0xFF);
            } while (dest[k] >= this.rejectBound);
            dest[k] %= codeLength;
            unique = true;
            for (int j = 0; j < k; j++) {
                if (dest[j] == dest[k]){
                    unique = false;
                }
            }
            if (unique) {
                k = k + 1;
            }
        }
    }
}
