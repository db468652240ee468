/*
 * Keys phone metadata by country code; the int returned by getCountryCode is autoboxed to an
 * Integer key.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.Phonemetadata;

public final class CountryCodeKeyExtractor implements KeyExtractor {
  @Override
  public final Object extractKey(Phonemetadata.PhoneMetadata metadata) {
    return metadata.getCountryCode();
  }
}
