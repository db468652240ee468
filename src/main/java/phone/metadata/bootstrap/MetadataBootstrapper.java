/*
 * Loads each named metadata resource once, parses it into phone metadata entries and adds each
 * entry to a shared sink. A concurrent map records which names have finished loading. It is
 * checked without a lock first and again under the instance lock, so concurrent first calls for
 * the same name load it only once.
 */
package phone.metadata.bootstrap;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.MetadataBootstrappingGuard;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads metadata from a resource and feeds it into a {@link MetadataSink}, thread-safely and lazily.
 */
public final class MetadataBootstrapper implements MetadataBootstrappingGuard {
  /**
   * Used as a set: each value equals its key, and an entry is added only after every item from
   * that file has reached the sink.
   */
  public final ConcurrentHashMap<String, String> loadedKeys;
  public final MetadataSink store;
  public final MetadataLoader loader;
  public final MetadataParser parser;

  public MetadataBootstrapper(
      MetadataLoader loader, MetadataParser parser, MetadataSink store) {
    this.loader = loader;
    this.parser = parser;
    this.store = store;
    this.loadedKeys = new ConcurrentHashMap<String, String>();
  }

  @Override
  public final MetadataSink getOrBootstrap(String resourceFileName) {
    if (!loadedKeys.containsKey(resourceFileName)) {
      synchronized (this) {
        if (!loadedKeys.containsKey(resourceFileName)) { // Recheck inside lock...
          Collection<Phonemetadata.PhoneMetadata> items;
          try {
            InputStream source = loader.loadMetadata(resourceFileName);
            items = parser.parse(source);
          } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IllegalStateException("Failed to read file " + resourceFileName, e);
          }
          for (Phonemetadata.PhoneMetadata item : items) {
            store.add(item);
          }
          loadedKeys.put(resourceFileName, resourceFileName);
        }
      }
    }

    // The same sink is returned for every file name, already holding the entries of all files
    // loaded so far.
    return store;
  }
}
