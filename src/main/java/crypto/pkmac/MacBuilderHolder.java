/*
 * Mutable holder for one PKMACBuilder reference, which stays null until a caller assigns it.
 */
package crypto.pkmac;

import org.bouncycastle.cert.crmf.PKMACBuilder;

public final class MacBuilderHolder {
    public PKMACBuilder macBuilder;
}
