package app.util4;

import android.graphics.RectF;
import android.os.RemoteException;

import app.compose.ComposeNodeHelper;
import app.datamatrix.EncodingState;
import app.datamatrix.ModeEncoder;
import app.location.ListenerCall;
import app.location.TaskResultCallback;
import app.support.ClassSource;
import app.text.StringFormatter;
import app.transition.AlphaPairEvaluator;
import app.transition.BoundsFitEvaluator;
import app.transition.Interpolation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.cloudmessaging.zzb;
import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.internal.stats.zze;
import com.google.android.gms.location.zzac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.internal.Finalizer;
import com.google.common.util.concurrent.a0_2;
import com.google.firebase.messaging.threads.ExecutorFactory;
import com.google.firebase.messaging.threads.ThreadPriority;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.io.IOException;
import java.net.Socket;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.RSAPrivateKey;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DSAParameter;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.est.jcajce.ChannelBindingProvider;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public class ModalDispatcher implements ServiceCallback, RoundedBoundsShaper, AlphaPairEvaluator, BoundsFitEvaluator, ExecutorFactory, ModeEncoder, ClassSource, zaq, zzb, org.bouncycastle.cms.jcajce.m_2, ChannelBindingProvider, org.bouncycastle.openssl.a_2, zzd, Continuation, RemoteCall, ListenerCall, zze {
    public static final ModalDispatcher MODE_19 = new ModalDispatcher(19);
    public static final ModalDispatcher MODE_20 = new ModalDispatcher(20);
    public static final ModalDispatcher MODE_21 = new ModalDispatcher(21);
    public static final ModalDispatcher MODE_22 = new ModalDispatcher(22);
    public static final ModalDispatcher MODE_23 = new ModalDispatcher(23);
    public static final ModalDispatcher MODE_24 = new ModalDispatcher(24);
    public static final ModalDispatcher MODE_25 = new ModalDispatcher(25);

    public final int mode;

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(corePoolSize));
    }

    @Override
    public ExecutorService newSingleThreadExecutor(ThreadPriority threadPriority) {
        return newThreadPool(1, threadPriority);
    }

    @Override
    public ExecutorService newThreadPool(ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    @Override
    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return newThreadPool(1, threadFactory, threadPriority);
    }

    @Override
    public ExecutorService newThreadPool(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
    }

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(corePoolSize, threadFactory));
    }

    @Override
    public ExecutorService newThreadPool(int corePoolSize, ThreadPriority threadPriority) {
        return newThreadPool(corePoolSize, Executors.defaultThreadFactory(), threadPriority);
    }

    @Override
    public ExecutorService newThreadPool(int corePoolSize, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public ModalDispatcher(int mode) {
        this.mode = mode;
    }

    // Packs three C40 values from the buffer into two codewords.
    public static void appendCodeword(EncodingState state, StringBuilder buffer) {
        int value = (buffer.charAt(1) * 40) + (buffer.charAt(0) * 1600) + buffer.charAt(2) + 1;
        char[] pair = {(char) (value / 256), (char) (value % 256)};
        StringBuilder codewords = state.codewords;
        codewords.append(new String(pair));
        buffer.delete(0, 3);
    }

    @Override
    public void dispatchListen(zzdz client, ListenerHolder.ListenerKey listener, boolean stopRequested, TaskCompletionSource taskCompletionSource) throws RemoteException {
        switch (this.mode) {
            case 22:
                client.zzw(listener, stopRequested, taskCompletionSource);
                break;
            default:
                client.zzv(listener, stopRequested, taskCompletionSource);
                break;
        }
    }

    @Override
    public void accept(Object target, Object completion) throws RemoteException {
        switch (this.mode) {
            case 20: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
                zzdz locationClient = (zzdz) target;
                Api.ClientKey clientKey = zzbi.j;
                locationClient.zzp(zzac.zza(), taskCompletionSource);
                return;
            }
            case 23: {
                zzdz locationClient = (zzdz) target;
                locationClient.zzy((TaskCompletionSource) completion);
                return;
            }
            default: {
                zzdz locationClient = (zzdz) target;
                zzv service = (zzv) locationClient.getService();
                service.zzE(new TaskResultCallback((TaskCompletionSource) completion));
                return;
            }
        }
    }

    @Override
    public PEMKeyPair b(byte[] bytes) throws IOException {
        switch (this.mode) {
            case 16:
                try {
                    ASN1Sequence sequence = ASN1Sequence.getInstance(bytes);
                    if (sequence.size() != 6) {
                        throw new PEMException("malformed sequence in DSA private key");
                    }
                    ASN1Integer p = ASN1Integer.getInstance(sequence.getObjectAt(1));
                    ASN1Integer q = ASN1Integer.getInstance(sequence.getObjectAt(2));
                    ASN1Integer g = ASN1Integer.getInstance(sequence.getObjectAt(3));
                    ASN1Integer y = ASN1Integer.getInstance(sequence.getObjectAt(4));
                    ASN1Integer x = ASN1Integer.getInstance(sequence.getObjectAt(5));
                    ASN1ObjectIdentifier dsaOid = X9ObjectIdentifiers.id_dsa;
                    return new PEMKeyPair(new SubjectPublicKeyInfo(new AlgorithmIdentifier(dsaOid, new DSAParameter(p.getValue(), q.getValue(), g.getValue())), y), new PrivateKeyInfo(new AlgorithmIdentifier(dsaOid, new DSAParameter(p.getValue(), q.getValue(), g.getValue())), x));
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    throw new PEMException(ComposeNodeHelper.appendMessage(e, new StringBuilder("problem creating DSA private key: ")), e);
                }
            default:
                try {
                    ASN1Sequence sequence = ASN1Sequence.getInstance(bytes);
                    if (sequence.size() != 9) {
                        throw new PEMException("malformed sequence in RSA private key");
                    }
                    RSAPrivateKey privateKey = RSAPrivateKey.getInstance(sequence);
                    RSAPublicKey publicKey = new RSAPublicKey(privateKey.getModulus(), privateKey.getPublicExponent());
                    AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE);
                    return new PEMKeyPair(new SubjectPublicKeyInfo(algorithmIdentifier, publicKey), new PrivateKeyInfo(algorithmIdentifier, privateKey));
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    throw new PEMException(ComposeNodeHelper.appendMessage(e, new StringBuilder("problem creating RSA private key: ")), e);
                }
        }
    }

    @Override
    public void insetBounds(RectF rect, float progress, CornerRadii _this) {
        float strokeInsetLengthRatio = progress * (Math.abs(_this.endWidth - _this.startWidth) / 2.0f);
        rect.left += strokeInsetLengthRatio;
        rect.right -= strokeInsetLengthRatio;
    }

    @Override
    public boolean canAccessChannelBinding(Socket socket) {
        return false;
    }

    @Override
    public Class getFinalizerClass() {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Logger logger = Finalizer.d;
            return Finalizer.class;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean isValidRange(CornerRadii _this) {
        return _this.startWidth > _this.endWidth;
    }

    @Override
    public void executeOneOff(String tag, String name, ThreadPriority threadPriority, Runnable runnable) {
        new Thread(runnable, name).start();
    }

    @Override
    public ArgbPair computeColorPair(float progress, float startFraction, float endFraction) {
        switch (this.mode) {
            case 3: {
                int value = Interpolation.lerpInt(startFraction, 255, 0, endFraction, progress);
                return new ArgbPair(value, 255, false);
            }
            default: {
                float midFraction = a0_2.b(endFraction, startFraction, 0.35f, startFraction);
                int startValue = Interpolation.lerpInt(startFraction, 255, 0, midFraction, progress);
                int endValue = Interpolation.lerpInt(midFraction, 0, 255, endFraction, progress);
                return new ArgbPair(startValue, endValue, false);
            }
        }
    }

    @Override
    public void insetBoundsHalf(RectF rect, float progress, CornerRadii _this) {
        float strokeInsetLengthRatio = progress * (Math.abs(_this.endWidth - _this.startWidth) / 2.0f);
        rect.left += strokeInsetLengthRatio;
        rect.right -= strokeInsetLengthRatio;
    }

    @Override
    public byte[] getChannelBinding(Socket socket, String bindingType) {
        return null;
    }

    @Override
    public ArgbPair computeOpaqueColorPair(float progress, float startFraction, float endFraction) {
        switch (this.mode) {
            case 0: {
                int value = FloatInterpolator.lerpInt(startFraction, 255, 0, endFraction, progress);
                return new ArgbPair(value, 255, false);
            }
            default: {
                float midFraction = a0_2.b(endFraction, startFraction, 0.35f, startFraction);
                int startValue = FloatInterpolator.lerpInt(startFraction, 255, 0, midFraction, progress);
                int endValue = FloatInterpolator.lerpInt(midFraction, 0, 255, endFraction, progress);
                return new ArgbPair(startValue, endValue, false);
            }
        }
    }

    @Override
    public boolean isReversed(CornerRadii _this) {
        return _this.startWidth > _this.endWidth;
    }

    @Override
    public CornerRadii createCornerRadii(float fractionToShape, float fullCornerFraction, float returnToRadiusPercentage, float originalLeftRadius, float viewWidth, float originalTopRadius, float viewHeight) {
        float interpolated = Interpolation.lerp(viewWidth, viewHeight, fullCornerFraction, returnToRadiusPercentage, fractionToShape, true);
        float startScale = interpolated / viewWidth;
        float endScale = interpolated / viewHeight;
        return new CornerRadii(startScale, endScale, originalLeftRadius * startScale, interpolated, originalTopRadius * endScale, interpolated);
    }

    @Override
    public CornerRadii createCornerRadiiLinear(float fractionToShape, float fullCornerFraction, float returnToRadiusPercentage, float originalLeftRadius, float viewWidth, float originalTopRadius, float viewHeight) {
        float interpolated = FloatInterpolator.lerp(viewWidth, viewHeight, fullCornerFraction, returnToRadiusPercentage, fractionToShape, true);
        float startScale = interpolated / viewWidth;
        float endScale = interpolated / viewHeight;
        return new CornerRadii(startScale, endScale, originalLeftRadius * startScale, interpolated, originalTopRadius * endScale, interpolated);
    }

    public ContentVerifierProvider buildVerifierProvider(PublicKey publicKey) throws OperatorCreationException {
        switch (this.mode) {
            case 12:
                return new JcaContentVerifierProviderBuilder().build(publicKey);
            default:
                return new JcaContentVerifierProviderBuilder().build(publicKey);
        }
    }

    @Override
    public void encodeHighLevel(EncodingState state) {
        switch (this.mode) {
            case 7: {
                String message = state.message;
                if (HighLevelEncoder.determineConsecutiveDigitCount(message, state.pos) >= 2) {
                    char charAt = message.charAt(state.pos);
                    char charAt2 = message.charAt(state.pos + 1);
                    if (!HighLevelEncoder.c(charAt) || !HighLevelEncoder.c(charAt2)) {
                        throw new IllegalArgumentException("not digits: " + charAt + charAt2);
                    }
                    state.writeCodeword((char) ((charAt2 - '0') + ((charAt - '0') * '\n') + 130));
                    state.pos += 2;
                    return;
                }
                char current = state.currentChar();
                int newMode = HighLevelEncoder.i(message, state.pos, 0);
                if (newMode != 0) {
                    if (newMode != 1) {
                        if (newMode == 2) {
                            state.writeCodeword((char) 239);
                            state.newEncoding = 2;
                            return;
                        } else if (newMode == 3) {
                            state.writeCodeword((char) 238);
                            state.newEncoding = 3;
                            return;
                        } else if (newMode == 4) {
                            state.writeCodeword((char) 240);
                            state.newEncoding = 4;
                            return;
                        } else if (newMode != 5) {
                            throw new IllegalStateException(StringFormatter.appendNumber(newMode, "Illegal mode: "));
                        } else {
                            state.writeCodeword((char) 231);
                            state.newEncoding = 5;
                            return;
                        }
                    }
                    state.writeCodeword((char) 230);
                    state.newEncoding = 1;
                    return;
                } else if (HighLevelEncoder.d(current)) {
                    state.writeCodeword((char) 235);
                    state.writeCodeword((char) (current - 127));
                    state.pos++;
                    return;
                } else {
                    state.writeCodeword((char) (current + 1));
                    state.pos++;
                    return;
                }
            }
            default: {
                StringBuilder buffer = new StringBuilder();
                while (state.hasMoreCharacters()) {
                    char current = state.currentChar();
                    state.pos++;
                    int lastCharSize = encodeChar(current, buffer);
                    int codewordCount = state.codewords.length() + ((buffer.length() / 3) * 2);
                    state.updateSymbolInfo(codewordCount);
                    int available = state.symbolInfo.getDataCapacity() - codewordCount;
                    if (!state.hasMoreCharacters()) {
                        // Step back so that the last triplet does not hold a single value.
                        StringBuilder removed = new StringBuilder();
                        if (buffer.length() % 3 == 2 && available != 2) {
                            int length = buffer.length();
                            buffer.delete(length - lastCharSize, length);
                            state.pos--;
                            lastCharSize = encodeChar(state.currentChar(), removed);
                            state.symbolInfo = null;
                        }
                        while (buffer.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                            int length = buffer.length();
                            buffer.delete(length - lastCharSize, length);
                            state.pos--;
                            lastCharSize = encodeChar(state.currentChar(), removed);
                            state.symbolInfo = null;
                        }
                        break;
                    }
                    if (buffer.length() % 3 == 0 && HighLevelEncoder.i(state.message, state.pos, getDefaultMode()) != getDefaultMode()) {
                        state.newEncoding = 0;
                        break;
                    }
                }
                finishEncoding(state, buffer);
                return;
            }
        }
    }

    @Override
    public byte[] n(byte[] bytes, int size, AlgorithmIdentifier algorithmIdentifier) {
        return bytes;
    }

    public ContentVerifierProvider buildVerifierFromCertificate(X509Certificate x509Certificate) throws OperatorCreationException {
        switch (this.mode) {
            case 12:
                return new JcaContentVerifierProviderBuilder().build(x509Certificate);
            default:
                return new JcaContentVerifierProviderBuilder().build(x509Certificate);
        }
    }

    public ContentVerifierProvider buildVerifierFromHolder(X509CertificateHolder x509CertificateHolder) throws CertificateException, OperatorCreationException {
        switch (this.mode) {
            case 12:
                return new JcaContentVerifierProviderBuilder().build(x509CertificateHolder);
            default:
                return new JcaContentVerifierProviderBuilder().build(x509CertificateHolder);
        }
    }

    public DigestCalculatorProvider buildDigestCalculatorProvider() throws OperatorCreationException {
        return new JcaDigestCalculatorProviderBuilder().build();
    }

    // Appends the C40 values for one character and returns how many were appended.
    public int encodeChar(char ch, StringBuilder buffer) {
        if (ch == ' ') {
            buffer.append((char) 3);
            return 1;
        } else if (ch >= '0' && ch <= '9') {
            buffer.append((char) (ch - ','));
            return 1;
        } else if (ch >= 'A' && ch <= 'Z') {
            buffer.append((char) (ch - '3'));
            return 1;
        } else if (ch < ' ') {
            buffer.append((char) 0);
            buffer.append(ch);
            return 2;
        } else if (ch <= '/') {
            buffer.append((char) 1);
            buffer.append((char) (ch - '!'));
            return 2;
        } else if (ch <= '@') {
            buffer.append((char) 1);
            buffer.append((char) (ch - '+'));
            return 2;
        } else if (ch <= '_') {
            buffer.append((char) 1);
            buffer.append((char) (ch - 'E'));
            return 2;
        } else if (ch <= 127) {
            buffer.append((char) 2);
            buffer.append((char) (ch - '`'));
            return 2;
        } else {
            buffer.append("\u0001\u001e");
            return encodeChar((char) (ch - 128), buffer) + 2;
        }
    }

    public int getDefaultMode() {
        return 1;
    }

    @Override
    public Future submitOneOff(String tag, String name, ThreadPriority threadPriority, Runnable runnable) {
        FutureTask futureTask = new FutureTask(runnable, null);
        new Thread(futureTask, name).start();
        return futureTask;
    }

    public void finishEncoding(EncodingState state, StringBuilder buffer) {
        int length = (buffer.length() / 3) * 2;
        int length2 = buffer.length() % 3;
        int length3 = state.codewords.length() + length;
        state.updateSymbolInfo(length3);
        int dataCapacity = state.symbolInfo.getDataCapacity() - length3;
        if (length2 == 2) {
            buffer.append((char) 0);
            while (buffer.length() >= 3) {
                appendCodeword(state, buffer);
            }
            if (state.hasMoreCharacters()) {
                state.writeCodeword((char) 254);
            }
        } else if (dataCapacity == 1 && length2 == 1) {
            while (buffer.length() >= 3) {
                appendCodeword(state, buffer);
            }
            if (state.hasMoreCharacters()) {
                state.writeCodeword((char) 254);
            }
            state.pos--;
        } else {
            if (length2 != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }
            while (buffer.length() >= 3) {
                appendCodeword(state, buffer);
            }
            if (dataCapacity > 0 || state.hasMoreCharacters()) {
                state.writeCodeword((char) 254);
            }
        }
        state.newEncoding = 0;
    }

    @Override
    public Object then(Task task) {
        switch (this.mode) {
            case 19: {
                Api.ClientKey clientKey = zzbi.j;
                return null;
            }
            default: {
                Api.ClientKey clientKey = zzbi.j;
                return null;
            }
        }
    }

    @Override
    public ExecutorService zaa(ThreadFactory threadFactory, int priority) {
        return zac(1, threadFactory, 1);
    }

    @Override
    public ExecutorService zab(int threadCount, int priority) {
        return zac(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public ExecutorService zac(int threadCount, ThreadFactory threadFactory, int priority) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
