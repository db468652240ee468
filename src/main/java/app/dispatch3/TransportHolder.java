/*
 * Holds the log source name and transport provider needed to reach a data transport. The transport
 * itself is not set by the constructor.
 */
package app.dispatch3;

import com.google.android.datatransport.Transport;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;

public final class TransportHolder
{
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
    public final String logSourceName;
    public final Provider transportProvider;
    /**
     * Left null by the constructor and not final, so it has to be assigned after construction
     * before it is used.
     */
    public Transport transport;

    public TransportHolder(Provider transportProvider, String logSourceName)
    {
        this.logSourceName = logSourceName;
        this.transportProvider = transportProvider;
    }
}
