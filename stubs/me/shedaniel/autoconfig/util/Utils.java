// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.util;

import java.lang.reflect.Field;
import java.util.Objects;

public class Utils {
    @SuppressWarnings("unchecked")
    public static <V> V getUnsafely(Field field, Object obj) {
        try {
            return (V) field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <V> V getUnsafely(Field field, Object obj, V defaultValue) {
        // If both values are null this throws, whereas Cloth Config returns null.
        return Objects.requireNonNullElse(getUnsafely(field, obj), defaultValue);
    }

    public static void setUnsafely(Field field, Object obj, Object newValue) {
        try {
            field.set(obj, newValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
