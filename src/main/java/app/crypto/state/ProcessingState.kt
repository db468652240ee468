/*
 * One class serves several unrelated roles, chosen by which constructor builds it and recorded in
 * kind; the three fields storage, count and extra are reused for whatever that role needs. Kind 1
 * holds table rows, kind 2 collects exceptions, kind 4 holds byte rows that nextWord and
 * processBlock read through a cursor, kind 5 reads header blocks through an inflater, kind 8
 * dispatches lifecycle callbacks, and the byte-and-kind constructor covers the rest. Every method
 * casts the fields to the types its role expects, so calling it on an instance of another kind
 * fails with ClassCastException.
 */
package app.crypto.state

import tasks.CallbackTask
import tables.TableParams
import tables.TableRow
import sources.SourceReader
import cipher.CipherContext
import cipher.TableConstants
import text.StringFormatter
import bits.IntOps
import inflate.InflaterProvider
import android.os.Bundle
import android.os.Looper
import android.util.SparseArray
import androidx.collection.ArrayMap
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.common.zzh
import com.squareup.okhttp.internal.framed.Header
import java.io.IOException
import java.math.BigInteger
import java.nio.file.FileSystemException
import java.nio.file.Path
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import okio.BufferedSource
import okio.InflaterSource
import okio.Okio
import org.bouncycastle.crypto.CryptoServiceProperties
import org.bouncycastle.crypto.CryptoServicePurpose
import org.bouncycastle.util.Pack

class ProcessingState : CryptoServiceProperties {
    /** Which role this instance was built for; toString() lists the rows only for kind 1. */
    @JvmField
    val kind: Int
    /**
     * Role-specific container: row array, exception list, byte rows, inflater, sorted index array,
     * map or sparse array, depending on the constructor.
     */
    @JvmField
    var storage: Any? = null
    /**
     * Role-specific counter: row count, failure count, read cursor, ring position, live index
     * entries or a created flag.
     */
    @JvmField
    var count: Int = 0
    /**
     * Role-specific companion: params, cipher context, buffered source, per-index float arrays,
     * BigInteger ring, Path or Bundle.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Kinds 2, 6 and 8 get their own containers; kind 3 leaves every field null, and any other
     * value gets a WeakHashMap with an eight-slot BigInteger ring for recordValue.
     */
    constructor(flag: Byte, kind: Int) {
        this.kind = kind
        count = 0
        storage = null
        extra = null
        when (kind) {
            2 -> storage = ArrayList<Any?>()
            3 -> Unit
            // Kind 6 keeps a sorted index list in an IntArray padded with 999, so the count live
            // entries stay at the front after each sort, plus one FloatArray slot per index
            // 0..100.
            6 -> {
                val ints = IntArray(101)
                val floatArrays = arrayOfNulls<FloatArray>(101)
                ints.fill(999)
                floatArrays.fill(null)
                storage = ints
                extra = floatArrays
                count = 0
            }
            8 -> {
                storage = Collections.synchronizedMap(ArrayMap<Any?, Any?>())
                count = 0
            }
            else -> {
                storage = WeakHashMap<Any?, Any?>()
                extra = arrayOfNulls<BigInteger?>(8)
                count = 0
            }
        }
    }

    /**
     * Sets the fields exactly as given; getPurpose and getServiceName only return non-null when
     * extra and storage were set this way to a purpose and a String.
     */
    constructor(count: Int, storage: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.count = count
        this.storage = storage
        this.extra = extra
    }

    constructor(params: TableParams) {
        kind = 1
        extra = params
        count = params.rowCount
        storage = Array(params.rowCount) { TableRow(params) }
    }

    constructor(ctx: CipherContext) {
        kind = 4
        extra = ctx
        // Each row is rowWidth * 2 bytes; count starts at 0 and acts as the read cursor for
        // nextWord.
        storage = Array(ctx.rowCount) { ByteArray(ctx.rowWidth * 2) }
        count = 0
    }

    constructor(count: Int) {
        kind = 7
        this.count = count
        storage = SparseArray<Any?>(10)
        extra = null
    }

    constructor(source: BufferedSource) {
        kind = 5
        count = 0
        storage = null
        extra = null
        // The inflater reads from a SourceReader that is handed this instance; extra is the
        // buffered view that readHeaderBlock reads from.
        val reader = SourceReader(this, source, 1)
        storage = InflaterSource(reader, InflaterProvider())
        extra = Okio.buffer(storage as InflaterSource)
    }

    /**
     * Marks the value in the weak map and also writes it into the ring, so the latest eight values
     * stay strongly reachable. Example: after eight calls count wraps back to 0 and the ninth
     * value overwrites slot 0.
     */
    @Synchronized
    fun recordValue(value: BigInteger) {
        @Suppress("UNCHECKED_CAST")
        val map = storage as WeakHashMap<BigInteger, Boolean>
        map[value] = true
        @Suppress("UNCHECKED_CAST")
        val ring = extra as Array<BigInteger?>
        ring[count] = value
        count = (count + 1) % ring.size
    }

    fun putCachedArray(i: Int, fs: FloatArray?) {
        @Suppress("UNCHECKED_CAST")
        val ints = storage as IntArray
        @Suppress("UNCHECKED_CAST")
        val floatArrays = extra as Array<FloatArray?>
        // An index that already has an array is first removed from the sorted list. Example: ints
        // [2,5,7,999…], count 3, i=5: the loop shifts 7 and 999 left to give [2,7,999…], count
        // drops to 2, then 5 is appended and the sort restores [2,5,7,…].
        if (floatArrays[i] != null) {
            floatArrays[i] = null
            var readIndex = 0
            var writeIndex = 0
            while (readIndex < this.count) {
                if (i == ints[readIndex]) {
                    ints[readIndex] = 999
                    writeIndex++
                }
                if (readIndex != writeIndex) {
                    ints[readIndex] = ints[writeIndex]
                }
                writeIndex++
                readIndex++
            }
            this.count--
        }
        floatArrays[i] = fs
        ints[this.count] = i
        this.count++
        Arrays.sort(ints)
    }

    override fun bitsOfSecurity(): Int {
        return count
    }

    /**
     * count counts every failure, but only the first 64 are kept. When extra holds a Path, each
     * kept exception is wrapped in a FileSystemException naming that path, with the original as
     * its cause.
     */
    fun addFailure(t: Exception) {
        count++
        @Suppress("UNCHECKED_CAST")
        val exceptions = storage as ArrayList<Exception>
        if (exceptions.size < 64) {
            val finalT =
                if (extra != null) {
                    val fsException = FileSystemException((extra as Path).toString())
                    fsException.initCause(t) as FileSystemException
                } else {
                    t
                }
            exceptions.add(finalT)
        }
    }

    /**
     * Takes one value from each of the first 16 rows at the cursor position, packs them into four
     * scratch bytes and reads those as a little-endian int. Each call advances the cursor by one,
     * so storage must hold at least 16 rows.
     */
    fun nextWord(): Int {
        val scratch = ByteArray(4)
        for (i in 0 until 16) {
            @Suppress("UNCHECKED_CAST")
            val tape = (storage as Array<ByteArray>)[i]
            IntOps.storeInt(IntOps.fetch(count, tape), scratch, i)
        }
        count++
        return Pack.littleEndianToInt(scratch, 0)
    }

    fun processBlock(block: ByteArray?) {
        val ctx = extra as CipherContext
        val blockWords = ctx.blockWords
        val keyWords = ctx.keyWords
        val rounds = ctx.rounds
        val r0 = IntArray(16)
        val r1 = IntArray(16)
        val r2 = IntArray(16)
        val r3 = IntArray(16)
        val state = IntArray(16)
        state[keyWords - 1] = 0
        for (i in 0 until blockWords) {
            IntOps.storeWord(i, IntOps.mix(nextWord()), state)
        }
        val constants = TableConstants.base
        // Only blockWords 129, 255, or 192 with exactly 4 rounds have key tables; any other shape
        // makes the !! throw NullPointerException.
        val stage0Keys = when {
            blockWords == 129 -> TableConstants.roundKeys(TableConstants.rounds129, 0)
            blockWords == 192 && rounds == 4 -> TableConstants.roundKeys(TableConstants.rounds192, 0)
            blockWords == 255 -> TableConstants.roundKeys(TableConstants.rounds255, 0)
            else -> null
        }!!
        ctx.transform(stage0Keys.keyOffset, r3, state, stage0Keys.table as IntArray)
        // The caller's block receives the first keyWords ints of r3 in little-endian order, so it
        // needs at least 4 * keyWords bytes.
        if (block != null) {
            val trimmed = org.bouncycastle.util.Arrays.copyOf(r3, keyWords)
            Pack.intToLittleEndian(trimmed, block, 0)
        }
        // Rounds run from the last down to 1.
        var roundIndex = rounds
        while (roundIndex >= 1) {
            val key0 = TableConstants.keysFor(ctx, roundIndex)
            ctx.transform(key0.keyOffset, r0, r3, key0.table as IntArray)
            CipherContext.combine(0, ctx.keyWords, r1, r1, r0)
            val schedIndex = roundIndex - 1
            val key1 = when {
                blockWords == 129 -> TableConstants.roundKeys(TableConstants.sched129, schedIndex)
                blockWords == 192 && rounds == 4 -> TableConstants.roundKeys(TableConstants.sched192, schedIndex)
                blockWords == 255 -> TableConstants.roundKeys(TableConstants.sched255, schedIndex)
                else -> null
            }!!
            ctx.transform(key1.keyOffset, r2, r1, key1.table as IntArray)
            // The last round reuses the words drawn at the start instead of drawing fresh ones.
            if (roundIndex == 1) {
                System.arraycopy(state, 0, r1, 0, 16)
            } else {
                // The cursor is repositioned per round, so words are drawn from fixed offsets
                // regardless of earlier calls. Example: blockWords 192 and roundIndex 3 give
                // schedIndex 2, a refill from 768, then mixing with the cursor at 960.
                count = blockWords * 2 * schedIndex
                for (i in 0 until blockWords) {
                    IntOps.storeWord(i, IntOps.mix(nextWord()), r1)
                }
            }
            count = (blockWords * 2 * schedIndex) + blockWords
            var j = 0
            while (j < ctx.groups * 3) {
                val a = IntOps.loadWord(j + 2, r1)
                val b = IntOps.loadWord(j + 1, r1)
                val c = IntOps.loadWord(j, r1)
                val d = IntOps.loadWord(j + 2, r2)
                val e = IntOps.loadWord(j + 1, r2)
                val f = IntOps.loadWord(j, r2)
                ctx.mixInto(a, b, a xor b xor f xor c, this)
                ctx.mixInto(b, c, a xor d, this)
                ctx.mixInto(c, a, a xor b xor e, this)
                j += 3
            }
            roundIndex--
        }
        // Leaves the cursor at 0 for the next block.
        count = 0
    }

    /**
     * For each of the count rows, adds 0x7fe001 to every negative word: w shr 31 is all ones for
     * negative w and 0 otherwise, so non-negative words are unchanged.
     */
    fun bumpTables() {
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val row = (storage as Array<TableRow>)[i]
            for (j in 0 until 256) {
                val wordsRow = row.words as IntArray
                val w = wordsRow[j]
                wordsRow[j] = w + ((w shr 31) and 0x7fe001)
            }
        }
    }

    fun resetTables() {
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val row = (storage as Array<TableRow>)[i]
            row.reset()
        }
    }

    /**
     * The output holds byteCount bytes per row, in row order. The format is chosen by each row's
     * own packedBits, and a row with any other value contributes zero bytes.
     */
    fun toByteArray(): ByteArray {
        @Suppress("UNCHECKED_CAST")
        val params = extra as TableParams
        val output = ByteArray(params.byteCount * count)
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val row = (storage as Array<TableRow>)[i]
            @Suppress("UNCHECKED_CAST")
            val rowParams = row.params as TableParams
            val rowBytes = ByteArray(rowParams.byteCount)
            when (rowParams.packedBits) {
                // Packs 256 words in groups of four into three bytes each, low bits first, so each
                // word takes six bits and 64 groups fill 192 bytes.
                95232 -> {
                    for (j in 0 until 64) {
                        val rb = 3 * j
                        val rw = 4 * j
                        val rowWords = row.words as IntArray
                        rowBytes[rb] = ((rowWords[rw] and 0xFF) or (rowWords[rw + 1] shl 6)).toByte()
                        rowBytes[rb + 1] = ((rowWords[rw + 1] shr 2) or (rowWords[rw + 2] shl 4)).toByte()
                        rowBytes[rb + 2] = ((rowWords[rw + 2] shr 4) or (rowWords[rw + 3] shl 2)).toByte()
                    }
                }
                // Packs two words per byte, the first in the low half and the second shifted up
                // four bits, giving 128 bytes from 256 words.
                0x3FF00 -> {
                    for (j in 0 until 128) {
                        val rb = 2 * j
                        val rowWords = row.words as IntArray
                        rowBytes[j] = ((rowWords[rb] and 0xFF) or (rowWords[rb + 1] shl 4)).toByte()
                    }
                }
            }
            // Copies the outer params' byteCount from each row, so each row's own byteCount must
            // be at least that large.
            System.arraycopy(rowBytes, 0, output, i * params.byteCount, params.byteCount)
        }
        return output
    }

    override fun getParams(): Any? {
        return null
    }

    override fun getPurpose(): CryptoServicePurpose? {
        return extra as CryptoServicePurpose?
    }

    override fun getServiceName(): String? {
        return storage as String?
    }

    /**
     * Pairs rows by position; other must have at least count rows.
     */
    fun mergeFrom(target: TableRow, other: ProcessingState) {
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val row = (storage as Array<TableRow>)[i]
            @Suppress("UNCHECKED_CAST")
            val otherRow = (other.storage as Array<TableRow>)[i]
            row.mergeFrom(target, otherRow)
        }
    }

    fun flushTables() {
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val row = (storage as Array<TableRow>)[i]
            row.flush()
        }
    }

    /**
     * n is added to count before reading. After the pairs are parsed, a positive count triggers a
     * refill, and any count left non-zero afterwards is reported as an IOException.
     */
    @Throws(IOException::class)
    fun readHeaderBlock(n: Int): ArrayList<Header> {
        count += n
        val source = extra as BufferedSource
        // okio's readInt is big-endian; a pair count outside 0..1024 is rejected before any
        // allocation.
        val pairCount = source.readInt()
        if (pairCount < 0) {
            throw IOException(StringFormatter.joinMessage(pairCount, "numberOfPairs < 0: "))
        }
        if (pairCount > 1024) {
            throw IOException(StringFormatter.joinMessage(pairCount, "numberOfPairs > 1024: "))
        }
        val pairs = ArrayList<Header>(pairCount)
        for (j in 0 until pairCount) {
            // Each name and value is prefixed by its length as a four-byte int; names are
            // lower-cased as ASCII, and an empty name aborts the whole block.
            val name = source.readByteString(source.readInt().toLong()).toAsciiLowercase()
            val value = source.readByteString(source.readInt().toLong())
            if (name.size() == 0) {
                throw IOException("name.size == 0")
            }
            pairs.add(Header(name, value))
        }
        if (count > 0) {
            val inflater = storage as InflaterSource
            inflater.refill()
            if (count != 0) {
                throw IOException("compressedLimit > 0: " + count)
            }
        }
        return pairs
    }

    fun finishTables() {
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val row = (storage as Array<TableRow>)[i]
            row.finish()
        }
    }

    /**
     * Subtracts other's words from this instance's row by row, in place, with plain Int
     * wrap-around and no reduction; other must have at least count rows.
     */
    fun subtractFrom(other: ProcessingState) {
        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            val thisRow = (storage as Array<TableRow>)[i]
            @Suppress("UNCHECKED_CAST")
            val otherRow = (other.storage as Array<TableRow>)[i]
            for (j in 0 until 256) {
                val rw = (thisRow.words as IntArray)[j]
                val ow = (otherRow.words as IntArray)[j]
                (thisRow.words as IntArray)[j] = rw - ow
            }
        }
    }

    fun addCallback(key: String, callback: LifecycleCallback) {
        @Suppress("UNCHECKED_CAST")
        val map = storage as MutableMap<String, LifecycleCallback>
        // A duplicate tag throws IllegalArgumentException and leaves the existing callback in
        // place.
        require(!map.containsKey(key)) { "LifecycleCallback with tag " + key + " already added to this fragment." }
        map[key] = callback
        // count becomes positive once dispatchCreate has run, so a callback added after creation
        // gets a task posted to the main looper instead of missing onCreate.
        if (count > 0) {
            zzh(Looper.getMainLooper()).post(CallbackTask(this, callback, key, 8))
        }
    }

    /**
     * Keeps the bundle in extra and gives each callback the sub-bundle stored under its own tag,
     * or null when no bundle was passed.
     */
    fun dispatchCreate(bundle: Bundle?) {
        count = 1
        extra = bundle
        @Suppress("UNCHECKED_CAST")
        val map = storage as MutableMap<String, LifecycleCallback>
        for ((key, value) in map) {
            value.onCreate(if (bundle != null) bundle.getBundle(key) else null)
        }
    }

    /**
     * Writes each callback's state into a fresh bundle under its tag, the same key dispatchCreate
     * looks up; a null outState saves nothing.
     */
    fun dispatchSaveInstanceState(outState: Bundle?) {
        if (outState == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val map = storage as MutableMap<String, LifecycleCallback>
        for ((key, value) in map) {
            val stateBundle = Bundle()
            value.onSaveInstanceState(stateBundle)
            outState.putBundle(key, stateBundle)
        }
    }

    /**
     * For kind 1 this prints each row prefixed by its position, separated by a comma and a
     * newline, e.g. "[0 a,\n1 b]" for two rows and "[]" for none.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                var result = "["
                val loopEnd = count
                for (i in 0 until loopEnd) {
                    @Suppress("UNCHECKED_CAST")
                    val row = (storage as Array<TableRow>)[i]
                    result += "$i ${row}"
                    if (i != loopEnd - 1) {
                        result = result + ",\n"
                    }
                }
                return result + "]"
            }
            else -> return super.toString()
        }
    }
}
