/*
 * Supplies category, source parameter and value for tracking; only getValue() is marked nullable.
 */
package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

public interface TrackingValueProvider {
    String getCategory();

    String getFromParam();

    @Nullable
    String getValue();
}
