/*
 * Strategy that derives the map key under which one phone metadata entry is indexed.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface KeyExtractor {
  Object extractKey(Phonemetadata.PhoneMetadata metadata);
}
