/*
 * Chooses one ThreadMXBean at class initialization. It uses the reflectively fetched
 * ManagementFactory.getThreadMXBean result, wrapped in ContentEncryptionHelper with 1, or else a
 * NoOpThreadMxBean built with 1 when the factory class is missing, the call throws a caught
 * exception, or it returns null.
 */
package app.diagnostics;

import java.lang.reflect.InvocationTargetException;

import app.management.NoOpThreadMxBean;

import org.junit.internal.management.ThreadMXBean;

public abstract class ThreadMxBeanHolder {
    public static final ThreadMXBean threadMXBean;

    static {
        Class<?> cls = ManagementFactoryLoader.managementFactoryClass;
        Object bean = null;
        if (cls != null) {
            try {
                bean = cls.getMethod("getThreadMXBean", new Class[0]).invoke(null, new Object[0]);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            }
        }
        if (bean != null) {
            threadMXBean = new ContentEncryptionHelper(bean, 1);
        } else {
            threadMXBean = new NoOpThreadMxBean(1);
        }
    }
}
