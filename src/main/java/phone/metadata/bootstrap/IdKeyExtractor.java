/*
 * Keys phone metadata by its string id, as returned by getId.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.Phonemetadata;

public final class IdKeyExtractor implements KeyExtractor {
  @Override
  public final Object extractKey(Phonemetadata.PhoneMetadata metadata) {
    return metadata.getId();
  }
}
