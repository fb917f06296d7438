/*
 * Contract for turning an ad object into JSON, either directly, which may throw JSONException, or
 * by extraction with an optional payload. Both methods may return null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdDataParser2 {

    @Nullable
    JSONObject toJson(@NonNull Object ad) throws JSONException;

    @Nullable
    JSONObject extractJson(@NonNull Object ad, @Nullable AdPayload payload);
}
