/*
 * An OER switch that picks the element definition from the first indexed value. It accepts just
 * the one integer equal to IEEE1609dot2.a, and for it builds a sequence-of
 * EtsiOriginatingHeaderInfoExtension labelled "extns". Any other id throws, so no other type has a
 * forward definition here. keys reports IEEE1609dot2.b as the values it is keyed on.
 */
package app.oer;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.OERDefinition;
import org.bouncycastle.oer.Switch;
import org.bouncycastle.oer.SwitchIndexer;
import org.bouncycastle.oer.its.template.etsi103097.extension.EtsiTs103097ExtensionModule;
import org.bouncycastle.oer.its.template.ieee1609dot2.IEEE1609dot2;

public final class ForwardDefinitionSwitch implements Switch
{
    @Override
    public Element result( final SwitchIndexer xi )
    {
        // ASN1Integer.getInstance throws IllegalArgumentException if the first value is not an
        // integer, before the id is checked.
        final ASN1Primitive asn1Integer = ASN1Integer.getInstance(xi.get(0).toASN1Primitive());
        if (!asn1Integer.equals(IEEE1609dot2.a))
            throw new IllegalArgumentException("No forward definition for type id " + asn1Integer);

        // The range starts at 1 with no upper bound, so an empty sequence does not fit the
        // definition.
        return OERDefinition.seqof(EtsiTs103097ExtensionModule.EtsiOriginatingHeaderInfoExtension)
            .rangeToMAXFrom(1L)
            .label("extns")
            .build();
    }

    @Override
    public ASN1Encodable[] keys()
    {
        return IEEE1609dot2.b;
    }
};
