/*
 * Wraps a non-null value of type Z together with its class, a size and a release() call.
 */
package app.image;

import androidx.annotation.NonNull;

public interface Resource<Z> {

    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void release();
}
