package velvemex;

import androidx.annotation.NonNull;

/**
 * A feature that reports its name and whether it is supported.
 */
public interface BoundaryFeature {
    /**
     * The name that identifies this feature.
     */
    @NonNull String getFeatureName();
    /**
     * Whether the feature can be used.
     */
    boolean isSupported();
}
