/*
 * Finds the foreground Activity through reflection on the platform's internal ActivityThread. Two
 * helpers search a class hierarchy for a field by name or by type name. getCurrentActivity reads
 * the mActivities map and returns the first record whose paused field is false and whose activity
 * field holds an Activity. It returns null in every other case.
 */
package p.haeg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.Map;

public final class ActivityTracker {

    private ActivityTracker() {
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    @Nullable
    public static Activity getCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Object activities = getFieldValue(activityThread, findFieldByName(activityThreadClass, "mActivities"));
            // A missing or unreadable field comes back as null, which this instanceof test also
            // rejects.
            if (!(activities instanceof Map)) {
                return null;
            }
            for (Object record : ((Map<?, ?>) activities).values()) {
                Object paused = getFieldValue(record, findFieldByName(record.getClass(), "paused"));
                // Boolean.FALSE.equals treats a null or missing paused value as not running, so
                // such records are skipped.
                if (Boolean.FALSE.equals(paused)) {
                    Object activity = getFieldValue(record, findFieldByName(record.getClass(), "activity"));
                    if (activity instanceof Activity) {
                        return (Activity) activity;
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure, such as the class or method being absent on this platform,
            // is logged, and the method returns null.
            SdkLogger.logException(e);
        }
        return null;
    }

    @Nullable
    public static Object getFieldValue(@Nullable Object target, @Nullable Field field) {
        // Returns null instead of throwing, for null input and for any access failure. Callers
        // cannot tell a field that holds null from a failure.
        if (target == null || field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static Field findFieldByName(@NonNull Class<?> type, @NonNull String name) {
        // Walks up to Object, checking each class's declared fields, so private fields of
        // superclasses are found. The first match, starting from the most derived class, wins.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
        }
        return null;
    }

    @Nullable
    public static Field findFieldByType(@NonNull Class<?> type, @NonNull String typeSimpleName) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                // Compares only simple names, so two types with the same simple name in different
                // packages both match.
                if (field.getType().getSimpleName().equals(typeSimpleName)) {
                    return field;
                }
            }
        }
        return null;
    }
}
