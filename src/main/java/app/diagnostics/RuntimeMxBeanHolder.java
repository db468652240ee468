/*
 * Chooses one RuntimeMXBean at class initialization. It uses the bean from a reflective call to
 * ManagementFactory.getRuntimeMXBean, wrapped in ContentEncryptionHelper with 0, or else a
 * com.bumptech.glide.c_2 built with 1 when the factory class is missing, the call throws a caught
 * exception, or it returns null.
 */
package app.diagnostics;

import java.lang.reflect.InvocationTargetException;

import org.junit.internal.management.RuntimeMXBean;

public abstract class RuntimeMxBeanHolder {
    public static final RuntimeMXBean runtimeMXBean;

    static {
        Class<?> cls = ManagementFactoryLoader.managementFactoryClass;
        Object bean = null;
        if (cls != null) {
            try {
                bean = cls.getMethod("getRuntimeMXBean", new Class[0]).invoke(null, new Object[0]);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            }
        }
        if (bean != null) {
            runtimeMXBean = new ContentEncryptionHelper(bean, 0);
        } else {
            runtimeMXBean = new com.bumptech.glide.c_2(1);
        }
    }
}
