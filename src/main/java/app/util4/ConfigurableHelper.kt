/*
 * Gathers unrelated helpers behind one class whose only stored state, mode, picks a branch inside
 * several interface methods. The helpers cover Data Matrix codeword writing, EC and DH key
 * encoding with CMS key-derivation material, shape-transition corner and alpha interpolation,
 * CardView shadow padding, package signature checks and Play services location calls. Methods that
 * never read mode act the same on every instance, so the companion's shared instances differ only
 * where mode is consulted. Encoding mutates the passed EncoderContext in place and packs 6-bit
 * values through packChars. verifySignatures builds on getPackageSignatures, and setCardRadius
 * always ends by calling updatePadding.
 */
package app.util4

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.cardview.widget.CardView
import androidx.core.flagging.AconfigPackageCompat

import browser.PackageToken
import browser.SignatureChecker

import cards.CardPadding
import cards.RoundedDrawable

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads_identifier.zzh
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.maps.zzg
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.FinalizableReferenceQueue
import com.google.common.util.concurrent.a0_2
import com.google.common.util.concurrent.a1_2
import com.google.zxing.datamatrix.encoder.HighLevelEncoder

import encoding.EncoderContext
import encoding.SymbolEncoder

import format.StringFormatter

import java.io.IOException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.util.HashSet

import kotlin.math.abs

import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.cms.ecc.ECCCMSSharedInfo
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.asn1.sec.ECPrivateKey
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.cms.jcajce.m_2
import org.bouncycastle.crypto.KeyEncoder
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.crypto.params.DHKeyParameters
import org.bouncycastle.crypto.params.DHPublicKeyParameters
import org.bouncycastle.openssl.PEMException
import org.bouncycastle.openssl.PEMKeyPair
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.DigestCalculatorProvider
import org.bouncycastle.operator.OperatorCreationException
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder
import org.bouncycastle.util.BigIntegers
import org.bouncycastle.util.Pack

import security.KeyFactorySource

import support.FinalizerSource

import text.ErrorMessages

import transitions.Interpolation
import transitions.ProgressEvaluator
import transitions.ShapeEvaluator

import views.CardViewHost

/**
 * mode is read by encodeHighLevel (8), n (14), accept (22, 23), then (20, 21), buildColorRange (3)
 * and buildGradientRange (0); any other value takes the else branch of each, and the secondary
 * constructor fixes mode at 12, which none of them match.
 */
class ConfigurableHelper(
    val mode: Int,
) : ServiceCallback,
    ComposeTraceHelper,
    ProgressEvaluator,
    ShapeEvaluator,
    FinalizerSource,
    zzh,
    SymbolEncoder,
    KeyFactorySource,
    SignatureChecker,
    m_2,
    KeyEncoder,
    org.bouncycastle.openssl.a_2,
    AconfigPackageCompat,
    Continuation<Any?, Any?>,
    RemoteCall<Any, Any>,
    zzg,
    zzd {
    /**
     * Walks the integer grid line from start to end with error-term stepping and adds each visited
     * point to a local set; only mode 12 is stored on the instance.
     */
    constructor(
        start: Point,
        end: Point,
        startValues: FloatArray,
        endValues: FloatArray,
    ) : this(12) {
        startValues.clone()
        endValues.clone()
        var x = start.x
        var y = start.y
        val endX = end.x
        val endY = end.y
        // Collects the points of the line from start to end
        val points = HashSet<Point>(3)
        val dx = abs(endX - x)
        val dy = abs(endY - y)
        var stepY = -1
        val stepX = if (x < endX) 1 else -1
        if (y < endY) {
            stepY = 1
        }
        // Example: start (0,0) and end (3,1) give dx 3, dy 1 and error 2, and the loop adds (0,0),
        // (1,0), (2,1), (3,1).
        var error = dx - dy
        while (true) {
            points.add(Point(x, y))
            // The loop stops only on exact arrival at end, which the sign-based steps reach; a
            // start equal to end adds a single point.
            if (x == endX && y == endY) {
                break
            }
            val doubledError = error * 2
            if (doubledError > -dy) {
                error -= dy
                x += stepX
            }
            // Both tests can pass in the same iteration, giving a diagonal step that moves x and y
            // together.
            if (doubledError < dx) {
                error += dx
                y += stepY
            }
        }
    }

    override fun insetBounds(
        baseRect: RectF,
        adjustedHeight: Float,
        cornerSizes: CornerRadii,
    ) {
        // The inset is the absolute height difference scaled by adjustedHeight, so direction does
        // not matter: heights 100 and 60 with adjustedHeight 0.5 lower bottom by 20.
        val requiredInset: Float = abs((cornerSizes.endHeight - cornerSizes.startHeight).toDouble()).toFloat()
        baseRect.bottom -= requiredInset * adjustedHeight
    }

    /**
     * Ignores flagName and always answers with the caller's default.
     */
    override fun getBooleanFlagValue(
        flagName: String,
        defaultValue: Boolean,
    ): Boolean = defaultValue

    /**
     * Equal heights count as not flipped.
     */
    override fun isFlipped(cornerSizes: CornerRadii) = cornerSizes.startHeight > cornerSizes.endHeight

    /**
     * Same arithmetic as insetBounds, mutating baseRect in place.
     */
    override fun shrinkBottomEdge(
        baseRect: RectF,
        adjustedHeight: Float,
        cornerSizes: CornerRadii,
    ) {
        val requiredInset: Float = abs((cornerSizes.endHeight - cornerSizes.startHeight).toDouble()).toFloat()
        baseRect.bottom -= requiredInset * adjustedHeight
    }

    /**
     * Throws NoSuchAlgorithmException when no installed provider offers the algorithm.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyFactory(algorithm: String): KeyFactory = KeyFactory.getInstance(algorithm)

    /**
     * Mode 8 writes one length-prefixed, randomised run of raw characters; every other mode packs
     * characters in 6-bit groups of four into three codewords.
     */
    override fun encodeHighLevel(state: EncoderContext) {
        when (mode) {
            8 -> {
                // Length header followed by the randomised data codewords
                val buffer = StringBuilder()
                // Placeholder slot for the header, overwritten once the run length is known.
                buffer.append('\u0000')
                val codeText: StringBuilder = state.codewords
                while (state.hasMoreCharacters()) {
                    buffer.append(state.currentChar())

                    // position advances before the lookahead so HighLevelEncoder.i sees the
                    // remaining text; any answer other than 5 ends the run and resets newEncoding.
                    state.position++
                    val charsProcessed: kotlin.Int = state.position
                    val newMode: kotlin.Int = HighLevelEncoder.i(state.message, charsProcessed, 5)
                    if (newMode != 5) {
                        state.newEncoding = 0
                        break
                    }
                }
                // Subtracts the header slot; requiredCapacity then adds it back plus the codewords
                // already written.
                val dataCount = buffer.length - 1
                val requiredCapacity = codeText.length + dataCount + 1
                state.updateSymbolInfo(requiredCapacity)

                val freeCodewordsInSymbol: kotlin.Int = state.symbolInfo.dataCapacity - requiredCapacity
                val mustPad: kotlin.Boolean = freeCodewordsInSymbol > 0

                // The header stays 0 when the run reaches the message end and leaves no free
                // codewords in the symbol; otherwise it carries dataCount.
                if (state.hasMoreCharacters() || mustPad) {
                    // Up to 249 fits in one header char; larger counts take two, so 300 gives
                    // 300/250+249 = 250 then 300 % 250 = 50; counts above 1555 throw.
                    if (dataCount <= 249) {
                        buffer.setCharAt(0, dataCount.toChar())
                    } else {
                        if (dataCount > 1555) {
                            throw IllegalStateException(
                                StringFormatter.join(dataCount, "Message length not in valid ranges: "),
                            )
                        }
                        buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                        buffer.insert(1, (dataCount % 250).toChar())
                    }
                }

                for (i in 0 until buffer.length) {
                    // Each char is offset by a value computed from codeText's current length; at
                    // length 0 the offset is 149 % 255 + 1 = 150, so char 10 becomes 160 and char
                    // 120 becomes 270 - 256 = 14.
                    var c: kotlin.Int = ((codeText.length + 1) * 149 % 255) + 1 + buffer[i].code
                    if (c > 255) c -= 256
                    state.writeCodeword(c.toChar())
                }
            }

            else -> {
                val message: kotlin.String = state.message
                val codewords: StringBuilder = state.codewords
                val buffer = StringBuilder()

                while (state.hasMoreCharacters()) {
                    // Only codes 32 to 94 are accepted: 32..63 stay as they are and 64..94 drop by
                    // 64, so '@' (64) becomes 0 and every value fits in 6 bits; any other code
                    // goes to HighLevelEncoder.b and then ends in an exception.
                    var c: kotlin.Int = state.currentChar().code
                    if (c >= 32 && c <= 63) {
                        buffer.append(c.toChar())
                    } else {
                        if (c < 64 || c > 94) {
                            HighLevelEncoder.b(c.toChar())
                            throw NullPointerException()
                        }
                        c -= 64
                        buffer.append(c.toChar())
                    }
                    state.position++
                    if (buffer.length < 4) {
                        continue
                    }
                    codewords.append(packChars(buffer))
                    buffer.delete(0, 4)
                    if (HighLevelEncoder.i(message, state.position, 4) != 4) {
                        state.newEncoding = 0
                        break
                    }
                }
                // The appended value 31 counts as one more pending value, so restChars below is
                // length minus one and length ranges from 1 to 4.
                buffer.append('\u001f')

                try {
                    val length = buffer.length
                    if (length == 0) {
                        return
                    }
                    // With no characters pending, the current symbol is checked and grown by one
                    // codeword if the rest of the message won't fit; when it fits and at most 2
                    // codewords stay free, the marker is not written, e.g. available 2 with
                    // remaining 1 returns.
                    if (length == 1) {
                        state.updateSymbolInfo(codewords.length)
                        var available: kotlin.Int = state.symbolInfo.dataCapacity - codewords.length
                        val remaining: kotlin.Int = message.length - state.skipAtEnd - state.position
                        if (remaining > available) {
                            state.updateSymbolInfo(codewords.length + 1)
                            available = state.symbolInfo.dataCapacity - codewords.length
                        }
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    if (length > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    val restChars = length - 1
                    val encoded: kotlin.String = packChars(buffer)
                    // Falling back starts true only when the message is finished and at most two
                    // characters are pending; a symbol that still has at least 3 free codewords
                    // after the count check takes the packed form instead.
                    var restInAscii = !(state.hasMoreCharacters() || restChars > 2)
                    if (restChars <= 2) {
                        state.updateSymbolInfo(codewords.length + restChars)
                        if (state.symbolInfo.dataCapacity - codewords.length >= 3) {
                            state.updateSymbolInfo(codewords.length + encoded.length)
                            restInAscii = false
                        }
                    }
                    // Falling back clears the chosen symbol and rewinds position by restChars,
                    // leaving those characters unconsumed instead of writing them here.
                    if (restInAscii) {
                        state.symbolInfo = null
                        state.position -= restChars
                    } else {
                        codewords.append(encoded)
                    }
                } finally {
                    // Runs on every exit, including the early returns and thrown errors, so
                    // newEncoding is always 0 after this branch.
                    state.newEncoding = 0
                }
            }
        }
    }

    override fun createCornerRadiiLinear(
        progress: Float,
        startValue: Float,
        endValue: Float,
        startSize: Float,
        startCornerSize: Float,
        endSize: Float,
        endCornerSize: Float,
    ): CornerRadii {
        // The interpolated size drives both scale factors: startSize 100, endSize 200 and
        // cornerSize 150 give 1.5 and 0.75, so start and end corners of 8 become 12 and 6; a zero
        // size gives an infinite or NaN factor rather than an exception.
        val cornerSize: Float =
            AlignmentHolder.interpolateFloat(startSize, endSize, startValue, endValue, progress, true)
        return CornerRadii(
            cornerSize / startSize,
            cornerSize / endSize,
            cornerSize,
            startCornerSize * (cornerSize / startSize),
            cornerSize,
            endCornerSize * (cornerSize / endSize),
        )
    }

    /**
     * Same test as isFlipped.
     */
    override fun isReversed(cornerSizes: CornerRadii) = cornerSizes.startHeight > cornerSizes.endHeight

    /**
     * Builds DER-encoded shared-info material from the algorithm, the caller's keying material and
     * the key size as four big-endian bytes, e.g. 128 bits becomes 00 00 00 80.
     */
    override fun n(
        userKeyingMaterial: kotlin.ByteArray,
        keySizeInBits: kotlin.Int,
        algorithmId: AlgorithmIdentifier,
    ): kotlin.ByteArray =
        when (mode) {
            14 -> {
                // Mode 14 keeps the algorithm OID but replaces its parameters with an explicit DER
                // NULL.
                val otherInfo =
                    ECCCMSSharedInfo(
                        AlgorithmIdentifier(algorithmId.algorithm, DERNull.INSTANCE),
                        userKeyingMaterial,
                        Pack.intToBigEndian(keySizeInBits),
                    )
                try {
                    otherInfo.getEncoded("DER")
                } catch (e: IOException) {
                    // Encoding failures are rethrown as IllegalStateException.
                    val ise = IllegalStateException(a0_2.m("Unable to create KDF material: ", e))

                    throw ise
                }
            }

            else -> {
                // Other modes pass algorithmId through unchanged, parameters included.
                val otherInfo =
                    ECCCMSSharedInfo(algorithmId, userKeyingMaterial, Pack.intToBigEndian(keySizeInBits))

                try {
                    otherInfo.getEncoded("DER")
                } catch (e: IOException) {
                    val ise = IllegalStateException(a0_2.m("Unable to create KDF material: ", e))

                    throw ise
                }
            }
        }

    /**
     * Returns null rather than throwing when the system loader is forbidden, null, or lacks the
     * class; only the SecurityException case is logged.
     */
    override fun loadFinalizerClass(): Class<*>? {
        val systemClassLoader: ClassLoader? =
            try {
                ClassLoader.getSystemClassLoader()
            } catch (e: SecurityException) {
                FinalizableReferenceQueue.d.info("Not allowed to access system class loader.")
                return null
            }
        return try {
            systemClassLoader?.loadClass("com.google.common.base.internal.Finalizer")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    override fun accept(
        t: Any,
        u: Any,
    ) {
        when (mode) {
            // Every mode casts t to zzdz and u to TaskCompletionSource, so other argument types
            // throw ClassCastException; mode 22 also passes a default-built LastLocationRequest.
            22 -> (t as zzdz).zzq(LastLocationRequest.Builder().build(), u as TaskCompletionSource<*>)
            23 -> (t as zzdz).zzB(u as TaskCompletionSource<*>)
            else -> (t as zzdz).zzz(u as TaskCompletionSource<*>)
        }
    }

    override fun getPackageSignatures(
        packageManager: PackageManager,
        packageName: String,
    ): ArrayList<kotlin.ByteArray>? {
        // getPackageInfo throws NameNotFoundException for a package that is not installed.
        val pkgInfo: PackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val result = ArrayList<kotlin.ByteArray>(pkgInfo.signatures.size)

        for (sSignature in pkgInfo.signatures) {
            // One signature that a1_2.x cannot convert discards the whole list and yields null
            // rather than a partial result.
            val signature: kotlin.ByteArray = a1_2.x(sSignature) ?: return null
            result.add(signature)
        }
        return result
    }

    /**
     * Every mode returns null; modes 20 and 21 first read zzbi.j and drop the value.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (mode) {
            20 -> null.also { zzbi.j }
            21 -> null.also { zzbi.j }
            else -> null
        }
    }

    override fun computeCornerSizes(
        progress: Float,
        startValue: Float,
        endValue: Float,
        startSize: Float,
        startCornerSize: Float,
        endSize: Float,
        endCornerSize: Float,
    ): CornerRadii {
        val cornerSize: Float =
            Interpolation.interpolateFloat(startSize, endSize, startValue, endValue, progress, true)
        return CornerRadii(
            cornerSize / startSize,
            cornerSize / endSize,
            cornerSize,
            startCornerSize * (cornerSize / startSize),
            cornerSize,
            endCornerSize * (cornerSize / endSize),
        )
    }

    /**
     * Parses a DER EC private key and pairs it with an id_ecPublicKey algorithm identifier that
     * carries the key's own parameters.
     */
    override fun b(encoding: kotlin.ByteArray): PEMKeyPair =
        try {
            val keyStructure = ECPrivateKey.getInstance(ASN1Sequence.getInstance(encoding))

            val parameters: AlgorithmIdentifier =
                AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, keyStructure.getParametersObject())
            val info = PrivateKeyInfo(parameters, keyStructure)
            // A key without an embedded public key gives a pair whose public part is null.
            if (keyStructure.publicKey != null) {
                val data: kotlin.ByteArray = keyStructure.publicKey.bytes
                val keyEnc = SubjectPublicKeyInfo(parameters, data)
                PEMKeyPair(keyEnc, info)
            } else {
                PEMKeyPair(null, info)
            }
        } catch (e: IOException) {
            // IOException passes through unchanged; any other failure is wrapped in PEMException
            // with the cause kept.
            throw e
        } catch (e: Exception) {
            throw PEMException(ErrorMessages.compose(e, StringBuilder("problem creating EC private key: ")), e)
        }

    override fun buildColorRange(
        alphaMask: Float,
        alpha: Float,
        progress: Float,
    ): ArgbPair =
        when (mode) {
            // Mode 3 keeps the first value at 255 and fades the second from 0 to 255; other modes
            // cross-fade, the first falling from 255 to 0 while the second rises from 0 to 255.
            3 -> {
                val alphaAndMask: Int = Interpolation.interpolateInt(alpha, 0, 255, progress, alphaMask)
                ArgbPair(255, alphaAndMask, true)
            }
            else -> {
                val alphaMaskAdjusted: Int = Interpolation.interpolateInt(alpha, 255, 0, progress, alphaMask)
                val alphaAdjusted: Int = Interpolation.interpolateInt(alpha, 0, 255, progress, alphaMask)
                ArgbPair(alphaMaskAdjusted, alphaAdjusted, false)
            }
        }

    override fun buildGradientRange(
        alphaMask: Float,
        alpha: Float,
        progress: Float,
    ): ArgbPair =
        when (mode) {
            // Same shape as buildColorRange, but mode 0 selects the fade-in branch and
            // AlignmentHolder does the interpolation.
            0 -> {
                val alphaAndMask: Int = AlignmentHolder.interpolateInt(alpha, 0, 255, progress, alphaMask)
                ArgbPair(255, alphaAndMask, true)
            }
            else -> {
                val alphaMaskAdjusted: Int = AlignmentHolder.interpolateInt(alpha, 255, 0, progress, alphaMask)
                val alphaAdjusted: Int = AlignmentHolder.interpolateInt(alpha, 0, 255, progress, alphaMask)
                ArgbPair(alphaMaskAdjusted, alphaAdjusted, false)
            }
        }

    /**
     * Encodes the DH public value y as a big-endian unsigned array as wide as p's byte length,
     * left-padded with zeros: a 2048-bit p gives 256 bytes, so a 255-byte y lands at offset 1 with
     * result[0] left 0.
     */
    override fun getEncoded(prm: AsymmetricKeyParameter): kotlin.ByteArray {
        val dhPrm = prm as DHKeyParameters

        val size: kotlin.Int = (dhPrm.parameters.p.bitLength() + 7) / 8
        val result: kotlin.ByteArray = kotlin.ByteArray(size)
        val tmp: kotlin.ByteArray =
            BigIntegers.asUnsignedByteArray((prm as DHPublicKeyParameters).y)
        // A y wider than p's byte length cannot fit the fixed width and is rejected.
        if (tmp.size > size) {
            throw IllegalArgumentException("Senders's public key longer than expected.")
        } else {
            System.arraycopy(tmp, 0, result, size - tmp.size, tmp.size)
        }
        return result
    }

    @Throws(OperatorCreationException::class)
    fun createContentSigner(
        sigAlgId: String,
        pk: PrivateKey,
    ): ContentSigner {
        // The key passes through a_2.a before the signer is built for the named algorithm; builder
        // failures throw OperatorCreationException.
        val signingKey: PrivateKey = org.bouncycastle.cms.jcajce.a_2.a(pk)

        return JcaContentSignerBuilder(sigAlgId).build(signingKey)
    }

    /**
     * Builds a digest provider with the builder's default JCA settings.
     */
    fun createDigestCalculatorProvider(): DigestCalculatorProvider = JcaDigestCalculatorProviderBuilder().build()

    fun setCardRadius(
        cardViewContainer: CardViewHost,
        radius: kotlin.Float,
    ) {
        // The radius is stored in the drawable's padding field.
        val background = cardViewContainer.background as RoundedDrawable
        val cv: CardView = cardViewContainer.cardView as CardView
        val useCompatPadding: kotlin.Boolean = cv.getUseCompatPadding()
        val preventCornerOverlap: kotlin.Boolean = cv.getPreventCornerOverlap()
        // Only a changed radius or flag recomputes bounds and redraws, avoiding needless
        // invalidation; shadow padding is recomputed on every call.
        if (radius != background.padding ||
            background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.padding = radius
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        updatePadding(cardViewContainer)
    }

    fun updatePadding(cardViewContainer: CardViewHost) {
        val cardView: CardView = cardViewContainer.cardView as CardView
        val cardView2: CardView = cardViewContainer.cardView as CardView

        // Without compat padding the shadow space is zeroed and the drawable's values are never
        // read.
        if (!cardView.getUseCompatPadding()) {
            cardViewContainer.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background: Drawable = cardViewContainer.background as Drawable
        val padding: kotlin.Float = (background as RoundedDrawable).padding
        val cornerRadius: kotlin.Float = background.cornerRadius
        // Fractions round up, so 4.2 becomes 5 and a partial pixel still reserves a whole one;
        // left and right share hPadding, top and bottom share vPadding.
        val hPadding: kotlin.Int =
            Math.ceil(
                CardPadding.horizontal(padding, cornerRadius, cardView2.getPreventCornerOverlap()).toDouble(),
            ).toInt()
        val vPadding: kotlin.Int =
            Math.ceil(
                CardPadding.vertical(padding, cornerRadius, cardView2.getPreventCornerOverlap()).toDouble(),
            ).toInt()
        cardViewContainer.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
    }

    override fun verifySignatures(
        source: kotlin.String,
        manager: PackageManager,
        signatureDb: PackageToken,
    ): kotlin.Boolean {
        // parse must run before packageName is read; a token with no package name throws
        // IllegalStateException.
        signatureDb.parse()
        val packageName: kotlin.String = signatureDb.packageName ?: throw IllegalStateException()

        // Returns true only when source names the token's package and its installed signatures,
        // all convertible, build a token equal to this one; every other case is false.
        if (source == packageName) {
            val signatures: ArrayList<kotlin.ByteArray>? = getPackageSignatures(manager, source)
            if (signatures != null) {
                return signatureDb == PackageToken.create(source, signatures)
            }
        }
        return false
    }

    companion object {
        // Packs up to four 6-bit values into up to three 8-bit characters
        @JvmStatic
        fun packChars(values: java.lang.StringBuilder): String {
            val length = values.length
            // Each value is expected within 0..63, since nothing masks it before shifting.
            if (length == 0) {
                val ise = IllegalStateException("StringBuilder must not be empty")

                throw ise
            }

            // Values fill bits from the top: 1, 2, 3, 4 pack to 270532 and give chars 4, 32, 196;
            // one, two or three values give that many chars, four give three.
            val i1 = values.get(0).code shl 18
            val i2 = (if (length >= 2) values.get(1).code else 0) shl 12
            val i3 = (if (length >= 3) values.get(2).code else 0) shl 6
            val i4 = if (length >= 4) values.get(3).code else 0
            val packed = i1 + i2 + i3 + i4

            val c1 = ((packed shr 16) and 0xFF).toChar()
            val c2 = ((packed shr 8) and 0xFF).toChar()
            val c3 = (packed and 0xFF).toChar()

            val result = StringBuilder(3)
            result.append(c1)
            if (length >= 2) {
                result.append(c2)
            }
            if (length >= 3) {
                result.append(c3)
            }
            return result.toString()
        }

        /**
         * Shared instances for modes 20 to 25; mode is the only stored state, so they can be
         * reused across callers, and modes 24 and 25 take the else branch everywhere.
         */
        @JvmField
        val PROVIDER_20 = ConfigurableHelper(20)

        @JvmField
        val PROVIDER_21 = ConfigurableHelper(21)

        @JvmField
        val PROVIDER_22 = ConfigurableHelper(22)

        @JvmField
        val PROVIDER_23 = ConfigurableHelper(23)

        @JvmField
        val PROVIDER_24 = ConfigurableHelper(24)

        @JvmField
        val PROVIDER_25 = ConfigurableHelper(25)
    }
}
