/*
 * Receiver for parsed phone metadata entries, with one add call per entry.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface MetadataSink {
  void add(Phonemetadata.PhoneMetadata metadata);
}
