/*
 * Builds request URLs and signed JSON payloads for a remote service and hands them to a
 * TransportBase, which runs the GET and POST calls asynchronously. Each request method forms its
 * URL from a base address, the client id and URL-encoded arguments. It wraps the caller's
 * ResultCallback in a ResponseListener that turns transport outcomes into either a parsed result
 * on onSuccess or an Event on onResponse. URL and product-code failures are reported before any
 * request is sent. Product enums become short codes through productCode, and JSON name-value pairs
 * become a query string through toMap and buildQuery.
 */
package app.device;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util4.AppUtils;

/**
 * RequestContract declares no methods, so implementing it adds no obligations.
 */
class ApiClient implements RequestContract {

    /**
     * Runs the asynchronous GET and POST calls; outcomes come back through a ResponseListener.
     */
    private final TransportBase transport;
    /**
     * Sent as the ci parameter on config and session requests.
     */
    private final String clientId;
    /**
     * Prefix for the /dcf and /gs paths; postData uses the postback URL it is given instead.
     */
    private final String baseUrl;
    private final EmptyHolder settings;

    ApiClient(@NonNull String appKey, @NonNull String endpoint, @NonNull TransportBase httpClient, @NonNull EmptyHolder libSettings) {
        this.transport = httpClient;
        this.clientId = appKey;
        this.baseUrl = endpoint;
        this.settings = libSettings;
    }

    /**
     * Joins entries as key=value pairs separated by '&', each side URL-encoded as UTF-8, so {q: "a
     * b"} becomes q=a+b. Keys must be Strings or the cast throws, and nested maps or lists are
     * written through their toString. An empty map gives an empty string, and a HashMap gives no
     * fixed parameter order.
     */
    private String buildQuery(@NonNull Map params) {
        String query = "";
        StringBuilder queryBuilder = new StringBuilder();
        Set<Map.Entry> paramSet = params.entrySet();
        for (Map.Entry pair : paramSet) {
            if (queryBuilder.length() > 0)
                queryBuilder.append('&');
            try {
                queryBuilder.append(URLEncoder.encode((String) pair.getKey(), "UTF-8"));
                queryBuilder.append('=');
                queryBuilder.append(URLEncoder.encode(pair.getValue().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                Log.e("DEBUG", ex.getMessage());
            }
        }
        query = queryBuilder.toString();
        return query;
    }

    /**
     * Maps the enum's ordinal to the code sent as pd, so reordering Placement's constants changes
     * the codes; any ordinal past 2 throws.
     */
    private String productCode(@NonNull Placement product) throws Exception {
        switch (product.ordinal()) {
            case 0: return "avt";
            case 1: return "acc";
            case 2: return "mkt";
            default: throw new Exception("Unknown product");
        }
    }

    /**
     * Nests data as sdk.android.data next to the product label (not productCode's short code) and,
     * only when given, the click token under ct. The JSON text is then passed to a PayloadSigner
     * keyed with the nonce, and its output is returned.
     */
    public String buildPayload(@NonNull Placement product, @NonNull JSONObject data, @NonNull String nonce, @Nullable JSONObject clickToken) throws JSONException {

        JSONObject androidKey = new JSONObject();
        androidKey.put("data", data);
        androidKey.put("product", product.getLabel());
        if (clickToken != null)
            androidKey.put("ct", clickToken);

        JSONObject sdk = new JSONObject();
        sdk.put("android", androidKey);

        JSONObject payload = new JSONObject();
        payload.put("sdk", sdk);

        String payloadString = payload.toString();
        PayloadSigner payloadSigner = new PayloadSigner(nonce);
        return payloadSigner.sign(payloadString);
    }

    /**
     * Fetches configuration with a GET to /dcf; every argument is URL-encoded and os is fixed to
     * a. A body that is not a JSON object, or an exception from callback.onSuccess, is reported as
     * a NamedEvent with an empty name; a transport failure is reported as an IndexedEvent carrying
     * its code and message.
     */
    public void requestConfig(@NonNull String userId, @NonNull String playerVersion, @NonNull String changeLog, @NonNull ResultCallback callback) {
        String urlString = this.baseUrl + "/dcf?ci=" + AppUtils.encode(this.clientId) + "&v=" + AppUtils.encode(userId) + "&cv=" + AppUtils.encode(changeLog) + "&os=a" + "&pcv=" + AppUtils.encode(playerVersion);

        try {
            URL url = new URL(urlString);

            ResponseListener responseCallback = new ResponseListener() {
                @Override
                public void onSuccess(String contentStr) {
                    try {
                        JSONObject jsonObject = new JSONObject(contentStr);
                        callback.onSuccess(jsonObject);
                    } catch (Exception ex) {
                        ex.getMessage();
                        callback.onResponse(new Event.NamedEvent(""));
                    }
                }

                @Override
                public void onError(ErrorResult error) {
                    callback.onResponse(new Event.IndexedEvent(error.code, error.message));
                }

            };

            this.transport.getAsync(url, responseCallback);

        } catch (MalformedURLException ex) {
            ex.getMessage();
            // A malformed URL is reported synchronously, before any request, with the full URL
            // appended to the text.
            Event.TextEvent event = new Event.TextEvent("Invalid URL" + urlString);
            callback.onResponse(event);
        }
    }

    /**
     * Posts the payload bytes to postbackUrl with extra query parameters in this order: the
     * optional name-value pairs, then pd, then mo. Every appended part begins with '&', so
     * postbackUrl must already contain a query string. Success ignores the response body and
     * reports null.
     */
    public void postData(@NonNull String postbackUrl, @NonNull Placement productKey, @NonNull SessionState monetizationState, @NonNull byte[] payload, @Nullable JSONObject nameValuePairs, @NonNull ResultCallback callback) {
        try {
            String params = "";
            if (nameValuePairs != null) {
                // Nested JSON becomes maps and lists first, and buildQuery then writes those
                // nested values through their toString.
                Map map = toMap(nameValuePairs);
                params = "&" + this.buildQuery(map);
            }
            // productCode throws for an unknown product, which lands in the generic catch below
            // before any request is sent.
            String validatedProductKey = "&pd=" + this.productCode(productKey);
            String monetizationStateArg = "&mo=" + monetizationState.getCode();
            String urlString = postbackUrl + params + validatedProductKey + monetizationStateArg;

            URL url = new URL(urlString);
            ResponseListener responseCallback = new ResponseListener() {
                @Override
                public void onSuccess(String contentStr) {
                    callback.onSuccess(null);
                }

                @Override
                public void onError(ErrorResult error) {
                    callback.onResponse(new Event.IndexedEvent(error.code, error.message));
                }
            };
            this.transport.postAsync(url, payload, responseCallback);
        }
        catch (MalformedURLException ex) {
            ex.getMessage();
            // Failures here go to SdkManager.notifyError with code 9 instead of
            // callback.onResponse, which requires callback to be a SdkManager.CallbackWrapper;
            // nothing is reported when its listener is null.
            SdkManager.CallbackWrapper wrapper = (SdkManager.CallbackWrapper) callback;
            if (wrapper.listener != null)
                SdkManager.notifyError(wrapper.listener, new RequestError(9, "Unable to send data"), wrapper.data);
        } catch (Exception ex) {
            ex.getMessage();
            ex.getMessage();
            SdkManager.CallbackWrapper wrapper = (SdkManager.CallbackWrapper) callback;
            if (wrapper.listener != null)
                SdkManager.notifyError(wrapper.listener, new RequestError(9, "Unable to send data"), wrapper.data);
        }
    }

    /**
     * Opens a session with a GET to /gs, sending the client id, product code, state code, attempt
     * count and device code; the last two are appended without encoding.
     */
    public void requestSession(@NonNull Placement productKey, @NonNull SessionState currentState, @NonNull int connTime, @NonNull DeviceType deviceType, @NonNull ResultCallback callback) {
        try {
            String urlString = baseUrl + "/gs?ci=" + AppUtils.encode(clientId)
                    + "&pd=" + AppUtils.encode(productCode(productKey))
                    + "&mo=" + AppUtils.encode(String.valueOf(currentState.getCode()))
                    + "&attempt=" + connTime
                    + "&de=" + deviceType.code;
            URL url = new URL(urlString);

            ResponseListener responseCallback = new ResponseListener() {
                @Override
                public void onSuccess(String responseText) {

                    try {
                        JSONObject response = new JSONObject(responseText);
                        String dataToken = null;
                        // datatoken is optional and passed as null when absent, while a missing
                        // sid or postback throws JSONException and is reported as a NamedEvent
                        // with an empty name.
                        if (response.has("datatoken")) {
                            dataToken = response.getString("datatoken");
                        }
                        Listeners.SessionData data = new Listeners.SessionData(response.getString("sid"), response.getString("postback"), dataToken);
                        callback.onSuccess(data);
                    } catch (JSONException ex) {
                        ex.getMessage();
                        callback.onResponse(new Event.NamedEvent(""));
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }

                @Override
                public void onError(ErrorResult error) {
                    callback.onResponse(new Event.IndexedEvent(error.code, error.message));
                }
            };

            transport.getAsync(url, responseCallback);

        } catch (MalformedURLException ex) {
            Event.TextEvent event = new Event.TextEvent("Invalid URL" + ex.getMessage());
            callback.onResponse(event);
        } catch (Exception ex) {
            Event.TextEvent event = new Event.TextEvent("Unknown product");
            callback.onResponse(event);
        }
    }

    /**
     * Recursively converts a JSON object into a HashMap, turning nested arrays into lists and
     * nested objects into maps; scalars, including JSONObject.NULL, are kept as they are. Key
     * order is not preserved.
     */
    Map toMap(@NonNull JSONObject json) throws JSONException {
        Map itemsMap = new HashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object arrayObject = json.get(key);
            if (arrayObject instanceof JSONArray) {
                arrayObject = this.toList((JSONArray) arrayObject);
            } else if (arrayObject instanceof JSONObject) {
                arrayObject = toMap((JSONObject) arrayObject);
            }
            itemsMap.put(key, arrayObject);
        }
        return itemsMap;
    }

    /**
     * Applies the same conversion to arrays while keeping element order; toMap and toList call
     * each other, so recursion depth follows the JSON nesting depth.
     */
    List toList(@NonNull JSONArray array) throws JSONException {
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object arrayObject = array.get(i);
            if (arrayObject instanceof JSONArray) {
                arrayObject = this.toList((JSONArray) arrayObject);
            } else if (arrayObject instanceof JSONObject) {
                arrayObject = toMap((JSONObject) arrayObject);
            }
            list.add(arrayObject);
        }
        return list;
    }
}
