// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import org.json.JSONException;
import org.json.JSONObject;

interface ApiClient {

    String buildPayload(ProductType2 productType, JSONObject data, String token, JSONObject extra) throws JSONException;

    void post(String endpoint, ProductType2 productType, Protection protection, byte[] payload, JSONObject extra, ResponseCallback callback);

    void loadConfig(String version, String configPayload, String configVersion, ResponseCallback callback);
}
