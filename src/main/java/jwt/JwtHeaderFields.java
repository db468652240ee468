/*
 * Holds a JWT header's algorithm and type as a kotlinx-serializable value. The constructor takes a
 * bit mask of fields the decoder saw and throws a missing-field exception unless both are present.
 */
package jwt;

import com.okta.authfoundation.jwt.JwtHeader$$serializer;
import com.okta.authfoundation.jwt.JwtHeader$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class JwtHeaderFields {

    @NotNull
    public static final JwtHeader$Companion Companion = new JwtHeader$Companion(null);
    public final String algorithm;
    public final String type;


    public JwtHeaderFields(int seenFields, String algorithm, String type) {
        // Bits 0 and 1 mark the two required fields as present
        if (3 != (seenFields & 3)) {
            // A mask of 1 or 2 throws here, while 3 or 7 passes.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, JwtHeader$$serializer.INSTANCE.getDescriptor());
        }
        this.algorithm = algorithm;
        this.type = type;
    }
}
