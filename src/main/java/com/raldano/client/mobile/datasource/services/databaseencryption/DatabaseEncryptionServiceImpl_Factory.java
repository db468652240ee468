/*
 * Builds DatabaseEncryptionServiceImpl objects that depend on a KeyValueEncryptionService. The
 * factory holds a provider for that service; get() resolves it at call time and passes the result
 * to newInstance(), which runs the DatabaseEncryptionServiceImpl constructor, so every call
 * returns a new object.
 */
package com.raldano.client.mobile.datasource.services.databaseencryption;

import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DatabaseEncryptionServiceImpl_Factory implements Factory<DatabaseEncryptionServiceImpl> {
    // Set once by the constructor and read on each get().
    public final Provider<KeyValueEncryptionService> keyValueEncryptionProvider;

    @Override
    public DatabaseEncryptionServiceImpl get() {
        return newInstance(keyValueEncryptionProvider.get());
    }

    public DatabaseEncryptionServiceImpl_Factory(
            Provider<KeyValueEncryptionService> keyValueEncryptionProvider) {
        this.keyValueEncryptionProvider = keyValueEncryptionProvider;
    }

    public static DatabaseEncryptionServiceImpl_Factory create(
            Provider<KeyValueEncryptionService> keyValueEncryptionProvider) {
        // A new factory per call, each keeping its own reference to the given provider.
        return new DatabaseEncryptionServiceImpl_Factory(keyValueEncryptionProvider);
    }

    public static DatabaseEncryptionServiceImpl newInstance(KeyValueEncryptionService keyValueEncryption) {
        return new DatabaseEncryptionServiceImpl(keyValueEncryption);
    }
}
