/*
 * Fetches a JSON config for a key over HTTP GET and reports the outcome through the optional
 * callback. The URL is rebuilt from key on each getAdRequest call. A 403 response becomes
 * FAILURE_AND_STOP, and any other failure becomes FAILURE with null id and data.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteConfigRequest extends CallbackRequest<Object> {

    @NonNull
    public String key;

    public void setKey(@NonNull String key) {
        // A null or empty key leaves the field unchanged.
        if (key != null && !TextUtils.isEmpty(key)) {
            this.key = key;
        }
    }

    public RemoteConfigRequest(@NonNull String key, @NonNull AdRequest3 adInfo, @Nullable Class<Object> adClass, @Nullable ResponseCallback<Object> callback) {
        super(adInfo, adClass, callback);
        setKey(key);
    }

    @Nullable
    @Override
    public Class<Object> getAdClass() {
        // Returns null regardless of the class given to the constructor.
        return null;
    }

    @Override
    public boolean isLoaded() {
        // Always reports loaded, so no load step gates the request.
        return true;
    }

    @NonNull
    @Override
    public AdRequest2<Object> getAdRequest() {
        // The key is inserted as a path segment before config.json.
        return new AdRequest2<>(HttpMethod.GET, "https://rumcdn.example/" + key + "/config.json", new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull String requestId, @NonNull String url, @Nullable Object data) {
                SdkLogger.logInfo(
                        "On Success For Url:"
                                + " " + url + "\n"
                                + "response:"
                                + (data != null ? data.toString() : "null")
                        , true);

                // The callback is optional, so each path checks it before use.
                if (getCallback() != null) {
                    getCallback().onResult(ResultStatus.SUCCESS, requestId, data);
                }
            }

            @Override
            public void onFailure(String url, int responseStatusCode, @NonNull String errorMessage) {
                SdkLogger.logInfo("onFailure For Url: " + url + "\t" + "code:" + responseStatusCode + "," + "\n message: " + errorMessage, true);
                ResultStatus resultStatus = ResultStatus.FAILURE;
                // 403 is the only status that turns the failure into FAILURE_AND_STOP.
                if (responseStatusCode == 403) {
                    resultStatus = ResultStatus.FAILURE_AND_STOP;
                    SdkLogger.logSevere("Warning: AdSentinel SDK is Inactive OR Arrived at Impressions Quota");
                }
                if (getCallback() != null) {
                    getCallback().onResult(resultStatus, null, null);
                }
            }
        });
    }


}
