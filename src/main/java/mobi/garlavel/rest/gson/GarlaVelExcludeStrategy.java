/*
 * Gson exclusion rule that skips any field carrying the Exclude annotation and any class listed at
 * construction.
 */
package mobi.garlavel.rest.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class GarlaVelExcludeStrategy implements ExclusionStrategy {
    private final Class<?>[] clazzes;

    public GarlaVelExcludeStrategy(Class<?>... clazzes) {
        this.clazzes = clazzes;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(Exclude.class) != null;
    }

    /**
     * Matches by exact class equality, so subclasses of a listed class are not skipped; an empty
     * list skips no class.
     */
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        for (Class<?> c : clazzes) {
            if (clazz.equals(c)) {
                return true;
            }
        }
        return false;
    }
}
