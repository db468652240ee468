/*
 * Resolves java.lang.management.ManagementFactory by name once, during class initialization, so
 * that ClassNotFoundException never escapes.
 */
package app.diagnostics;

import org.junit.internal.Classes;

public abstract class ManagementFactoryLoader {
    // Null where java.lang.management is not available.
    public static final Class<?> managementFactoryClass;

    static {
        Class<?> cls;
        try {
            cls = Classes.getClass("java.lang.management.ManagementFactory");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        managementFactoryClass = cls;
    }
}
