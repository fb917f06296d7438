/*
 * Builds the GET request that fetches the Android SDK configuration and relays its outcome to the
 * stored callback. The URL joins a fixed https scheme with the apiUrl and sdkConfigEndpoint values
 * from the config provider, each with a default, and an /android suffix. Success passes the
 * request and response through, while failure logs the code and message but reports only a FAILURE
 * status with null values.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SdkConfigRequest extends CallbackRequest<Object> {


    public SdkConfigRequest(@NonNull AdRequest3 adRequest3, @Nullable Class<Object> responseType, @Nullable ResponseCallback<Object> callback) {
        super(adRequest3, responseType, callback);
    }

    @NonNull
    @Override
    public AdRequest2<Object> getAdRequest() {
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
        // Only the scheme and colon are prepended, so the apiUrl value must begin with two slashes
        // and end with a slash for the endpoint to join correctly.
        AdRequest2<Object> adProviderRequest = new AdRequest2<>(HttpMethod.GET, "https:" + sdkInitializer.getConfigProvider().getString("apiUrl", "//gw.example/api/") + sdkInitializer.getConfigProvider().getString("sdkConfigEndpoint", "sdk_config") + "/android",
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(@NonNull String request, @NonNull String url, @Nullable Object response) {
                        SdkLogger.logInfo("On Success For Url: " + url + "\nresponse:" + (response != null ? response.toString() : "null"), true);
                        if (getCallback() != null) {
                            getCallback().onResult(ResultStatus.SUCCESS, request, response);
                        }
                    }

                    @Override
                    public void onFailure(String request, int errorCode, @NonNull String errorMessage) {
                        SdkLogger.logInfo("onFailure For Url: " + request + "\tcode:" + errorCode + ",\n message: " + errorMessage, true);
                        if (getCallback() != null) {
                            getCallback().onResult(ResultStatus.FAILURE, null, null);
                        }
                    }
                });
        return adProviderRequest;
    }

    @Override
    @Nullable
    public Class<Object> getAdClass() {
        return null;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

}
