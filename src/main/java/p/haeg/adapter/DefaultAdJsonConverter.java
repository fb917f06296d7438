/*
 * Converter that builds no JSON from the ad itself and only passes on a payload response that is
 * already a JSONObject.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdDataParser2 that returns the JSON already held by an AdPayload.
 */
public class DefaultAdJsonConverter implements AdDataParser2 {

    @Nullable
    @Override
    public JSONObject toJson(@NonNull Object ad) throws JSONException {
        // Always null, so JSON comes from extractJson only.
        return null;
    }

    @Nullable
    @Override
    public JSONObject extractJson(@NonNull Object ad, AdPayload adPayload) {
        // adPayload is dereferenced without a check, so a null payload throws; a response that is
        // not a JSONObject, null included, gives null.
        if(adPayload.getResponse() instanceof JSONObject) {
            return ((JSONObject)adPayload.getResponse());
        }
        return null;
    }
}
