/*
 * Contract for objects that expose a parsed ad response, which may be null.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

public interface AdPayload<T> {
    @Nullable
    Object getResponse();
}
