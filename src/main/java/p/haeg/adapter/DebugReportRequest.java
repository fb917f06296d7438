/*
 * Request task that POSTs the header JSON built by adContainer to a debug endpoint and reports
 * only success or failure to the optional listener. The URL is "https:" followed by the configured
 * apiUrl and then dbgEndpoint, each read with a default. isLoaded always returns false, and
 * getAdClass always returns Object.class.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DebugReportRequest extends AdLoadTask<Object> {

    public DebugReportRequest(
        @NonNull final AdRequest3 adDataRequest,
        @Nullable final Class<Object> adClass,
        @Nullable final ResponseCallback<Object> listener) {
        super(adDataRequest, adClass, listener);
    }

    @NonNull
    @Override
    public AdRequest2<Object> getAdRequest() {
        SdkInitializer instance = SdkInitializer.INSTANCE;
        // Only the scheme is added here, so a configured apiUrl must start with "//" as the
        // default does, and it must end with a slash because dbgEndpoint is appended directly.
        return new AdRequest2<Object>(
            HttpMethod.POST,
            "https:" + instance.getConfigProvider().getString("apiUrl", "//gw.api-gateway.example/api/")
                + instance.getConfigProvider().getString("dbgEndpoint", "debug"),
            adContainer.buildHeaderJson(),
            new HttpCallback<Object>() {
                @Override
                public void onSuccess(@NonNull String body, @NonNull String url, @Nullable Object response) {
                    SdkLogger.logInfo("On Success For Url: " + url +
                        "\nresponse:" + (response != null ? response.toString() : "null"), true);
                    if (listener != null) {
                        // On success the listener gets both the raw body and the parsed response.
                        listener.onResult(ResultStatus.SUCCESS, body, response);
                    }
                }

                @Override
                public void onFailure(String url, int statusCode, @NonNull String failureMessage) {
                    SdkLogger.logInfo("onFailure For Url: " + url + "\tcode:" + statusCode + ",\n message: " + failureMessage, true);
                    if (listener != null) {
                        // The status code and message are only logged; the listener receives
                        // FAILURE with a null body and a null response.
                        listener.onResult(ResultStatus.FAILURE, null, null);
                    }
                }
            }
        );
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    @Nullable
    public Class<Object> getAdClass() {
        return Object.class;
    }
}
