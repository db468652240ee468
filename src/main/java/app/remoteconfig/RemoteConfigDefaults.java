package app.remoteconfig;

/**
 * Supplies a default value; the fetch-failure default falls back to the same value unless a
 * subclass overrides it.
 */
public abstract class RemoteConfigDefaults {
    public abstract Object getDefault();

    public Object getDefaultOnRcFetchFail() {
        return getDefault();
    }
}
