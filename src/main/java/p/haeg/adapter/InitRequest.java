/*
 * Builds the SDK init request: a POST to a url made from config values, with the container's base
 * JSON as its body. Results go to the optional listener as SUCCESS or FAILURE.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InitRequest extends AdLoadTask<Object> {

    public InitRequest(@NonNull AdRequest3 adRequest, @Nullable Class<Object> adClass, @Nullable ResponseCallback<Object> listener) {
        super(adRequest, adClass, listener);
    }

    @Override
    public boolean isLoaded() {
        // Always false, so this task never reports a finished result.
        return false;
    }

    @Nullable
    @Override
    public Class<Object> getAdClass() {
        // Returns Object.class whatever class was given to the constructor.
        return Object.class;
    }

    @NonNull
    @Override
    public AdRequest2<Object> getAdRequest() {
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        // "https:" is put in front of the configured apiUrl and the endpoint is appended with no
        // separator, so apiUrl must start with two slashes and end with one.
        String baseUrl = "https:"+initializer.getConfigProvider().getString("apiUrl", "//gateway.example/api/");
        String initEndpoint = initializer.getConfigProvider().getString("initEndpoint", "init");
        String url = baseUrl + initEndpoint;
        return new AdRequest2<>(HttpMethod.POST, url, adContainer.toBaseJson(), new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull String rawResponse, String url, @Nullable Object result) {
                SdkLogger.logInfo("On Success For Url: " + url + "\n" + "response:" + (result != null ? result.toString() : "null"), true);
                if (listener != null) {
                    listener.onResult(ResultStatus.SUCCESS, rawResponse, result);
                }
            }


            @Override
            public void onFailure(String url, int code, @NonNull String message) {
                SdkLogger.logInfo("onFailure For Url: " + url + "\t" + "code:" + code + "," + "\n message: " + message, true);
                if (listener != null) {
                    // The listener gets no body or result on failure; the code and message are
                    // only logged.
                    listener.onResult(ResultStatus.FAILURE, null, null);
                }
            }

        });
    }
}
