/*
 * Builds a read-only map, once and in a static initializer, from each JWK key use to the key
 * operations it permits. Signature use allows sign and verify. Encryption use allows encrypt,
 * decrypt, wrap and unwrap.
 */
package app.keys;

import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyUse;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class KeyUseOperations {

    public static final Map<KeyUse, Set<KeyOperation>> operationsByUse;

    static {
        HashMap map = new HashMap();
        map.put(
                KeyUse.SIGNATURE,
                new HashSet(Arrays.asList(KeyOperation.SIGN, KeyOperation.VERIFY))
        );
        map.put(
                KeyUse.ENCRYPTION,
                new HashSet(Arrays.asList(KeyOperation.ENCRYPT, KeyOperation.DECRYPT, KeyOperation.WRAP_KEY, KeyOperation.UNWRAP_KEY))
        );
        operationsByUse = Collections.unmodifiableMap(map);
    }
}
