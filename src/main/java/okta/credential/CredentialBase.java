/*
 * Base credential type whose defaults report no token and an empty tag map. Subclasses override
 * either getter to supply real values.
 */
package okta.credential;

import com.okta.authfoundation.credential.Token;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CredentialBase {

    @Nullable
    public Token getToken() {
        return null; // no-op default implementation
    }

    @NotNull
    public Map<String, String> getTags() {
        return MapsKt.emptyMap(); // no-op default implementation.
    }
}
