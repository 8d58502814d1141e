/*
 * Reflection helpers: one tells whether a Class is a primitive, a boxed wrapper, String or Void,
 * and the other unwraps a generic Type to its raw Class.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
    /**
     * 是否为原始类型、包装类型、String 或 Void
     */
    public static boolean isPrimitiveLike(final Class<?> cls) {
        // cls must be non-null; this covers int, void and the other primitive classes before the
        // wrapper checks.
        if (cls.isPrimitive()) {
            return true;
        }

        if (cls.equals(String.class)) {
            return true;
        }

        if (cls.equals(Integer.class)) {
            return true;
        }

        if (cls.equals(Long.class)) {
            return true;
        }

        if (cls.equals(Double.class)) {
            return true;
        }

        if (cls.equals(Float.class)) {
            return true;
        }

        if (cls.equals(Boolean.class)) {
            return true;
        }

        if (cls.equals(Short.class)) {
            return true;
        }

        if (cls.equals(Character.class)) {
            return true;
        }

        if (cls.equals(Byte.class)) {
            return true;
        }

        if (cls.equals(Void.class)) {
            return true;
        }

        // Anything else, including arrays such as Integer[].class and enums, falls through to
        // false.
        return false;
    }

    /**
     * 获取原始类型
     */
    public static Class<?> getRawClass(Type t) {
        // Repeats until a Class is reached, so a parameterized type unwraps to its raw class, e.g.
        // List<String> gives List.class.
        while (!(t instanceof Class)) {
            if (t instanceof ParameterizedType) {
                // e.g. List<T>
                t = ((ParameterizedType) t).getRawType();
            } else {
                // Wildcards, type variables, generic array types and a null argument all end here
                // with IllegalArgumentException.
                throw new IllegalArgumentException("TODO");
            }
        }

        return (Class) t;
    }
}
