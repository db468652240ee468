/*
 * Serializable holder for one optional atHash string, filled through the bitmask constructor
 * below.
 */
package app.auth.models;

import com.okta.authfoundation.client.IdTokenAtHash$Companion;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class AtHashPayload {
    @NotNull
    public static final IdTokenAtHash$Companion Companion = new IdTokenAtHash$Companion(null);

    public final String atHash;

    public AtHashPayload(int seen0, String atHash) {
        // Bit 0 of seen0 marks the value as present: seen0 = 0 stores null, while seen0 = 1 or 3
        // keeps atHash.
        this.atHash = (seen0 & 1) == 0 ? null : atHash;
    }
}
