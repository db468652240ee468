/*
 * Holds one shared java.util.logging Logger named "okio.Okio", created once when the class is
 * loaded.
 */
package app.timeout;

import java.util.logging.Logger;

public abstract class OkioLog
{
    public static final Logger logger = Logger.getLogger("okio.Okio");
};
