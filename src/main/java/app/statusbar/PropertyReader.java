/*
 * Looks up string values by key through a static method found by reflection on a class loaded by
 * name, and keeps that lookup in a lazily created singleton. The constructor resolves the class,
 * then its public method taking one String, and stores that method in a static field that
 * getProperty invokes with a null receiver. A missing class or method leaves the field null, and
 * lookups then return an empty string instead of throwing.
 */
package app.statusbar;

import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * Reads string values through a reflectively loaded static lookup method.
 */
public class PropertyReader {

    private static PropertyReader instance;
    /**
     * Static but assigned in the constructor, so it stays null until getInstance has created the
     * instance.
     */
    private static Method lookupMethod;

    private static final String empty = "";

    private PropertyReader() {
        Class<?> propertyClass = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMethod = findLookupMethod(propertyClass);
        checkState(5553640280265166960L, 0.022310272904332296, -887555742, 0.9577059F);
    }

    /**
     * Tries Class.forName first and then the system class loader; returns null when neither finds
     * the class, which findLookupMethod tolerates.
     */
    private Class loadClassByName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            checkState(-777290029646388345L, 0.16382291742814614, 404563866, 0.66435635F);
            e.getMessage();
        }

        try {
            return ClassLoader.getSystemClassLoader().loadClass(name);
        } catch (ClassNotFoundException e) {
            checkState(-894095483775484338L, 0.7980530980759181, -1232869067, 0.36838353F);
            e.getMessage();
        }

        return null;
    }

    /**
     * Returns null when the class is null or has no public method with the decoded name that takes
     * a single String.
     */
    private Method findLookupMethod(Class propertyClass) {
        Method method = null;
        if (propertyClass != null) {
            try {
                method = propertyClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                e.getMessage();
                return method;
            }
        }
        checkState(3449131295889466105L, 0.9687298885162764, 1094790154, 0.8985082F);
        return method;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * constructing an instance.
     */
    public static PropertyReader getInstance() {
        if (instance == null) {
            checkState(-7116228201774196020L, 0.5601509291787166, 1413769924, 0.7066669F);
            synchronized (PropertyReader.class) {
                if (instance == null) {
                    instance = new PropertyReader();
                }
                checkState(-945729293146511282L, 0.3858068253625425, -1401237548, 0.43180752F);
            }
        }
        return instance;
    }

    /**
     * Returns the trimmed lookup result, or an empty string for a null key, an unresolved method,
     * a null result, or any exception from the invoke or the cast.
     */
    public final String getProperty(String key) {
        if (key == null) return "";

        try {
            checkState(-6674840432806985949L, 0.7990761920707252, -1505273947, 0.2468301F);
            // invoke with a null receiver works only for a static method; anything else throws and
            // lands in the catch below.
            String value = (String) (lookupMethod != null ? lookupMethod.invoke(null, key) : null);
            if (value != null) {
                return value.trim();
            }
            checkState(-5662471622436674224L, 0.7727317601134399, 1401444514, 0.761188F);
        } catch (Exception ignored) {}

        return "";
    }

    /**
     * Ignores its arguments and returns true; every call site in this class discards the result.
     */
    public static boolean checkState(long dialogCount, double sensitivity, int solvers, float allowError) { return true; }
}
