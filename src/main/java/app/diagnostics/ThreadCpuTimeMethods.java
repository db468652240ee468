/*
 * Looks up the ThreadMXBean methods getThreadCpuTime(long) and isThreadCpuTimeSupported() once, at
 * class initialization. A failed lookup leaves that method, and any not yet reached, null, so the
 * first can be set while the second is null.
 */
package app.diagnostics;

import java.lang.reflect.Method;

import org.junit.internal.Classes;

public abstract class ThreadCpuTimeMethods {
    public static final Method threadCpuTimeMethod;
    public static final Method threadCpuTimeSupportedMethod;

    static {
        Method supportedMethod = null;
        Method cpuTimeMethod = null;
        try {
            Class<?> cls = Classes.getClass("java.lang.management.ThreadMXBean");
            cpuTimeMethod = cls.getMethod("getThreadCpuTime", Long.TYPE);
            supportedMethod = cls.getMethod("isThreadCpuTimeSupported", new Class[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException e) {
        }
        threadCpuTimeMethod = cpuTimeMethod;
        threadCpuTimeSupportedMethod = supportedMethod;
    }
}
