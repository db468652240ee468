/*
 * Splits incoming phone metadata between two indexes: geographic entities are keyed by region id,
 * and all others by country code.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.internal.GeoEntityUtility;

/*
 * Routes metadata to the appropriate container,
 * and allows differentiating between geo and non-geo entities.
 */
public final class MetadataRouter implements MetadataSink {

  public final MetadataIndex countryCodeIndex = new MetadataIndex(new CountryCodeKeyExtractor());
  public final MetadataIndex idIndex = new MetadataIndex(new IdKeyExtractor());

  @Override
  public final void add(Phonemetadata.PhoneMetadata metadata) {
    // The id index's extractor is reused to read the id; the cast to String holds because that
    // extractor returns getId.
    String id = (String) idIndex.keyExtractor.extractKey(metadata);
    if (GeoEntityUtility.isGeoEntity(id)) {
      idIndex.add(metadata);
    } else {
      countryCodeIndex.add(metadata);
    }
  }
}
