// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import org.json.JSONException;
import org.json.JSONObject;

final class ApiClientImpl implements ApiClient {

    private static final int NO_SERVER = 1;

    ApiClientImpl(String serviceKey, String clientValue, PayloadEncoder encoder, HttpTransport transport) {
    }

    @Override
    public String buildPayload(ProductType2 productType, JSONObject data, String token, JSONObject extra) throws JSONException {
        return new JSONObject()
                .put("product", productType.name())
                .put("token", token)
                .put("data", data)
                .put("extra", extra)
                .toString();
    }

    @Override
    public void post(String endpoint, ProductType2 productType, Protection protection, byte[] payload, JSONObject extra, ResponseCallback callback) {
        callback.onFailure(new SdkError(NO_SERVER, "No measure server in this build"));
    }

    @Override
    public void loadConfig(String version, String configPayload, String configVersion, ResponseCallback callback) {
        callback.onFailure(new SdkError(NO_SERVER, "No config server in this build"));
    }
}
