/*
 * Reads a named field by reflection, searching from the object's runtime class up through its
 * superclasses, and returns null for a null object or when no class in the chain yields the field.
 */
package app.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtils
{
    public static <T> T getField(@Nullable Object object, String name)
    {
        Class<?> currentClass;
        if (object != null)
        {

            // The first class declaring the name wins, so a subclass field shadows a same-named
            // superclass field.
            for(currentClass = object.getClass(); currentClass != null; currentClass = currentClass.getSuperclass())
                try
                {
                    Field field = currentClass.getDeclaredField(name);
                    field.setAccessible(true);

                    // The cast is unchecked, so a type mismatch surfaces at the caller's
                    // assignment; any Throwable from lookup or access moves the search to the
                    // superclass.
                    return (T)field.get(object);
                }
                catch (Throwable ignored)
                {
                    // not declared here, try the superclass
                }
        }
        return null;
    }

    public static String blank()
    {
        return "";
    }
}
