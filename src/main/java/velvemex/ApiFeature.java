/*
 * Holds a name and value per feature; only this package can create instances, since the
 * constructors are package-private.
 */
package velvemex;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * Base for API features; every instance registers itself in a shared set.
 */
public abstract class ApiFeature {
    private final String name;
    private final String value;

    /**
     * Neither class overrides equals or hashCode, so the set keeps instances by identity and adds
     * two features with equal name and value separately.
     */
    private static final Set<ApiFeature> registry = new HashSet<>();

    ApiFeature(@NonNull String name, @NonNull String value) {
        this.name = name;
        this.value = value;
        registry.add(this);
    }

    public static class ApiFeatureImpl extends ApiFeature {
        ApiFeatureImpl(@NonNull String name, @NonNull String value) {
            super(name, value);
        }
    }
}
