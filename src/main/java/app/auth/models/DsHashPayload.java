/*
 * Serializable holder for one optional dsHash string, filled through the bitmask constructor
 * below.
 */
package app.auth.models;

import com.okta.authfoundation.client.IdTokenDsHash$Companion;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DsHashPayload {
    @NotNull
    public static final IdTokenDsHash$Companion Companion = new IdTokenDsHash$Companion(null);

    public final String dsHash;

    public DsHashPayload(int seen0, String dsHash) {
        // Bit 0 of seen0 marks the value as present: seen0 = 0 stores null, while seen0 = 1 or 3
        // keeps dsHash.
        this.dsHash = (seen0 & 1) == 0 ? null : dsHash;
    }
}
