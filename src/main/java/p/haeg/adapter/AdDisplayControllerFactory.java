/*
 * Builds an AdSession from an AdSession2, or returns null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdDisplayControllerFactory {

    @Nullable
    AdSession create(@NonNull AdSession2 session);
}
