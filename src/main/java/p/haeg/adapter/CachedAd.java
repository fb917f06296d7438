/*
 * Names one reflected field by its declaring class and field name, together with how its value is
 * to be walked. Because it stores names rather than a Field, equal entries compare and hash by
 * value, and CacheLookup.findField resolves the field again by name.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.mibefen.sdk.utils.CachedFieldType;

import java.lang.reflect.Field;
import java.util.Objects;

public class CachedAd {

    @NonNull
    public final String declaringClass;

    @NonNull
    public final String fieldName;

    @NonNull
    public final CachedFieldType type;

    public CachedAd(@NonNull Field field, @NonNull CachedFieldType type) {
        this.declaringClass = field.getDeclaringClass().getName();
        this.fieldName = field.getName();
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedAd)) {
            return false;
        }
        CachedAd that = (CachedAd) other;
        // The same field with a different CachedFieldType counts as a different entry.
        return declaringClass.equals(that.declaringClass) && fieldName.equals(that.fieldName) && type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(declaringClass, fieldName, type);
    }
}
