/*
 * Serializable issued-at payload whose constructor takes the deserializer's seen-field bitmask and
 * the decoded time. It rejects construction when the single required field was not decoded.
 */
package okta.credential;

import com.okta.authfoundation.credential.TokenIssuedAtPayload$$serializer;
import com.okta.authfoundation.credential.TokenIssuedAtPayload$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable payload holding the token's issued-at time.
 */
@Serializable
public final class IssuedAtPayload {
    public final long issuedAt;

    public IssuedAtPayload(int seenFields, long issuedAt) {
        // The single field is required
        if (1 != (seenFields & 1)) {
            // Reports the mask, the required mask 1 and the serializer's descriptor in the
            // missing-field exception.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1,
                    TokenIssuedAtPayload$$serializer.INSTANCE.getDescriptor());
        }
        this.issuedAt = issuedAt;
    }

    @NotNull public static final TokenIssuedAtPayload$Companion Companion = new TokenIssuedAtPayload$Companion(null);
}
