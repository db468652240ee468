/*
 * Indexes phone metadata in a concurrent map under the key its extractor derives; adding an entry
 * whose key already exists replaces the earlier entry.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.concurrent.ConcurrentHashMap;

public final class MetadataIndex implements MetadataSink {

  public final ConcurrentHashMap<Object, Phonemetadata.PhoneMetadata> metadataByKey =
      new ConcurrentHashMap<Object, Phonemetadata.PhoneMetadata>();
  public final KeyExtractor keyExtractor;

  public MetadataIndex(KeyExtractor keyExtractor) {
    this.keyExtractor = keyExtractor;
  }

  @Override
  public final void add(Phonemetadata.PhoneMetadata metadata) {
    Object index = keyExtractor.extractKey(metadata);

    metadataByKey.put(index, metadata);
  }

  public final Phonemetadata.PhoneMetadata find(Object index) {
    // The null guard is needed because ConcurrentHashMap.get throws on a null key. The lookup key
    // must match the extractor's type, for example an Integer for country codes.
    return index != null ? metadataByKey.get(index) : null;
  }

}
