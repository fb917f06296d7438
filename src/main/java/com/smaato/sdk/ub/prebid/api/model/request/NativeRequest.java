/*
 * Produces the JSON for a native ad request with a fixed layout, independent of any input.
 * NativeRequest has no fields, and its builder exposes nothing to set, so buildWith returns an
 * equivalent object whatever the consumer does. Each toJson call builds the same object: a
 * placement count and type of 1, then six required assets with ids 1 to 6. These are a title, a
 * main image, an icon image, two data assets and a video, followed by version 1.2.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.ub.util.Obj2JsonConvertable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeRequest implements Obj2JsonConvertable {

    /**
     * The consumer is still invoked, but with no settable builder properties it cannot change the
     * result.
     */
    @NonNull
    public static NativeRequest buildWith(@NonNull Consumer<NativeRequest.Builder> consumer) {
        NativeRequest.Builder builder = new NativeRequest.Builder();
        consumer.accept(builder);
        return builder.build();
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // Any JSONException is caught below, its stack trace is printed and the object built up to
        // that point is returned, so callers never see the error.
        try {

            jsonObject.put("plcmtcnt", 1);
            jsonObject.put("plcmttype", 1);

            // Asset order in the array follows the put calls below, and each id appears once.
            JSONArray assetsObjectsArray = new JSONArray();

            JSONObject assetObject = new JSONObject();
            assetObject.put("id", 1);
            // Title asset with a maximum length of 90.
            assetObject.put("title", new JSONObject().put("len", 90));
            assetObject.put("required", 1);

            JSONObject assetObject2 = new JSONObject();
            assetObject2.put("id", 2);
            // Main image asset with a minimum width and height of 627 and type id 3 from
            // AssetImageType.MAIN_IMAGE.
            assetObject2.put("img", new JSONObject()
                    .put("wmin", 627)
                    .put("type", AssetImageType.MAIN_IMAGE.typeId)
                    .put("hmin", 627));
            assetObject2.put("required", 1);


            JSONObject assetObject3 = new JSONObject();
            assetObject3.put("id", 3);
            // Icon asset with a minimum width and height of 50 and type id 1 from
            // AssetImageType.ICON_IMAGE.
            assetObject3.put("img", new JSONObject()
                    .put("wmin", 50)
                    .put("type", AssetImageType.ICON_IMAGE.typeId)
                    .put("hmin", 50));
            assetObject3.put("required", 1);


            JSONObject assetObject4 = new JSONObject();
            assetObject4.put("id", 4);
            // Data assets 4 and 5 share length 90 and differ only in their type value, 2 and 12.
            assetObject4.put("data", new JSONObject()
                    .put("len", 90)
                    .put("type", 2));
            assetObject4.put("required", 1);


            JSONObject assetObject5 = new JSONObject();
            assetObject5.put("id", 5);
            assetObject5.put("data", new JSONObject()
                    .put("len", 90)
                    .put("type", 12));
            assetObject5.put("required", 1);


            JSONObject assetObject6 = new JSONObject();
            assetObject6.put("id", 6);
            // The video values are put as strings, so the JSON carries "300" quoted rather than
            // the number 300.
            assetObject6.put("video", new JSONObject()
                    .put("w", "300")
                    .put("minduration", "0")
                    .put("maxduration", "2000")
                    .put("h", "250"));
            assetObject6.put("required", 1);

            assetsObjectsArray.put(assetObject);
            assetsObjectsArray.put(assetObject2);
            assetsObjectsArray.put(assetObject3);
            assetsObjectsArray.put(assetObject4);
            assetsObjectsArray.put(assetObject5);
            assetsObjectsArray.put(assetObject6);

            jsonObject.put("assets", assetsObjectsArray);

            // Written as the JSON number 1.2, unlike the string "ver" that Native writes.
            jsonObject.put("ver", 1.2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static class Builder {

        private Builder() {
        }

        @NonNull
        private NativeRequest build() {
            // NativeRequest holds no state, so a new empty instance is all build needs to return.
            return new NativeRequest();
        }
    }

    /**
     * Maps the two image kinds to the integer type ids written into the "img" objects.
     */
    private enum AssetImageType {
        MAIN_IMAGE(3),
        ICON_IMAGE(1);

        AssetImageType(int typeIdValue) {
            typeId = typeIdValue;
        }

        int typeId;
    }

}
