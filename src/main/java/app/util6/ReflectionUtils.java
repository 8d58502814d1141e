/*
 * Reads a field's value by name from any object through reflection, walking from the object's
 * runtime class up through each superclass until one of them declares the field.
 */
package app.util6;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectionUtils {
    // Reads a declared field by name, searching up the class hierarchy; null if not found.
    public static <T> T getFieldValue(@Nullable Object objectReference, String fieldName) {
        if (objectReference != null) {
            setDoubleFlagState(true);
            // getDeclaredField sees only fields declared on that exact class, private ones
            // included, so inherited fields are reached by climbing; the loop ends after Object,
            // whose superclass is null.
            for (Class<?> clazz = objectReference.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                try {
                    Field field = clazz.getDeclaredField(fieldName);
                    setFlagState(true);
                    // If access is refused, the catch moves on to the superclass.
                    field.setAccessible(true);
                    // The cast is unchecked, so a wrong T fails at the caller's assignment, not
                    // here.
                    return (T) field.get(objectReference);
                } catch (Throwable ignored) {
                    setFlagState(false);
                }
            }
        }
        return null;
    }
    public static float getThreshold() {
        return 0.07908881f;
    }

    public static float setFlagState(boolean flag) {
        return 0.11681855f;
    }

    public static double setDoubleFlagState(boolean flag) {
        return 0.20956287472048463;
    }
}
