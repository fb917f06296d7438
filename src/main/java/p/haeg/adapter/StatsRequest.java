/*
 * Request that POSTs the JSON built by adContainer to a stats endpoint and reports the outcome to
 * listener. The URL is "https:" followed by the "apiUrl" and "statsEndpoint" strings from the SDK
 * config provider, each with a built-in default. isLoaded returns false, and the response class is
 * Object.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatsRequest extends AdLoadTask<Object> {

    public StatsRequest(@NonNull AdRequest3 data, @Nullable Class<Object> responseClass, @Nullable ResponseCallback<Object> listener) {
        super(data, responseClass, listener);
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public @NonNull AdRequest2<Object> getAdRequest() {
        // apiUrl needs to begin with "//" and end with "/", because only "https:" is prepended and
        // the endpoint name is appended with no separator. The body is built each time
        // getAdRequest is called.
        return new AdRequest2<>(HttpMethod.POST,
                "https:" + SdkInitializer.INSTANCE.getConfigProvider().getString("apiUrl", "//gw.adsdk.example/api/") +
                        SdkInitializer.INSTANCE.getConfigProvider().getString("statsEndpoint", "stats"),
                adContainer.buildResponseJson(),
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(@NonNull String tag, @NonNull String url, @Nullable Object response) {
                        SdkLogger.logInfo(
                                "On Success For Url: " + url +
                                        "\n" + "response:" + (response != null ? response.toString() : "null"), true);
                        // Without a listener the result is only logged. On success, the tag and
                        // raw response are forwarded.
                        if (listener != null) {
                            listener.onResult(ResultStatus.SUCCESS, tag, response);
                        }

                    }

                    @Override
                    public void onFailure(String tag, int responseCode, @NonNull String message) {
                        SdkLogger.logInfo(
                                "onFailure For Url: " + tag + "\tcode:" + responseCode + ",\n message: " + message, true);
                        if (listener != null) {
                            // Failure reports no tag or response; the code and message go only to
                            // the log.
                            listener.onResult(ResultStatus.FAILURE, null, null);
                        }
                    }
                });
    }

    @Override
    public @Nullable Class<Object> getAdClass() {
        return Object.class;
    }
}
