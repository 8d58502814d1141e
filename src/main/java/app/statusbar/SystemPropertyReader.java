/*
 * Reads system properties through a method found by reflection. The private constructor loads a
 * class named by a decoded string, looks up a public one-String method on it and stores that
 * method in the static method field. getInstance creates the single instance lazily under a class
 * lock, so the lookup runs once, and getProperty invokes the stored method with a null receiver.
 * Every failure path returns an empty string instead of null, so callers only test for emptiness.
 * tag and mark return constants.
 */
package app.statusbar;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static SystemPropertyReader instance;
    /**
     * Null when the class or method was not found, in which case every getProperty call returns
     * EMPTY.
     */
    private static Method method;
    private static final String EMPTY = "";

    private SystemPropertyReader() {
        mark(0.7770902f, "", -5096761425044272746L);
        method = getGetMethod(findClass(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Tries Class.forName first, then the system class loader, and returns null if both fail.
     */
    private Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            tag(0.7431452f, 1613276948);
            e.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch(ClassNotFoundException e2) {
                tag(0.4385612f, 489493560);
                e2.getMessage();
                return null;
            }
        }
    }

    private Method getGetMethod(Class cls) {
        Method method = null;
        if(cls != null) {
            try {
                // Any lookup failure, like a null class, leaves the result null.
                method = cls.getMethod(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch(Exception e) {
                e.getMessage();
                return null;
            }
        }
        tag(0.48886693f, -1481063367);
        return method;
    }

    public static SystemPropertyReader getInstance() {
        if(instance == null) {
            synchronized(SystemPropertyReader.class) {
                mark(0.090421915f, "", -7720165965574633563L);
                if(instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        tag(0.54670787f, -776860873);
        return instance;
    }

    public final String getProperty(String key) {
        String value;
        if(key == null) {
            mark(0.12747896f, "", 7299338667126204177L);
            return EMPTY;
        }
        try {
            tag(0.7397734f, 1709788747);
            Method method2 = method;
            if(method2 != null) {
                // A null receiver only works for a static method; a non-String result throws
                // ClassCastException, which the catch below turns into EMPTY.
                value = (String) method2.invoke(null, new Object[]{key});
            } else {
                value = null;
            }
            if(value != null) {
                // Surrounding whitespace is removed, e.g. " 12 " gives "12".
                return value.trim();
            }
            tag(0.45132506f, 1922514932);
        } catch(Exception unused) {
        }
        return EMPTY;
    }

    public static String tag(float f, int i) {
        return "";
    }

    public static int mark(float f, String str, long j) {
        return -289765032;
    }
}
