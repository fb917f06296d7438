/*
 * Request that fetches a fixed script file with HTTP GET and passes the outcome to the callback
 * from getCallback. isLoaded returns true, and getAdClass returns null, so the response type is
 * left untyped. Both outcomes are logged before the callback runs.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SdkScriptRequest extends CallbackRequest<Object> {

    public SdkScriptRequest(@Nullable AdRequest3 data, @Nullable Class<Object> responseClass, @Nullable ResponseCallback<Object> listener) {
        super(data, responseClass, listener);
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public @Nullable Class<Object> getAdClass() {
        return null;
    }

    @Override
    public @NonNull AdRequest2<Object> getAdRequest() {
        return new AdRequest2<>(HttpMethod.GET,
                "https://rumcdn.adsdk.example/sdk/v1/sdk.min.js",
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(@NonNull String tag, @NonNull String url, @Nullable Object response) {
                        SdkLogger.logInfo(
                                "On Success For Url: " + url +
                                        "\n" + "response:" + (response != null ? response.toString() : "null"), true);
                        // Without a callback the result is only logged. On success, the tag and
                        // raw response are forwarded.
                        if (getCallback() != null) {
                            getCallback().onResult(ResultStatus.SUCCESS, tag, response);
                        }

                    }

                    @Override
                    public void onFailure(String tag, int responseCode, @NonNull String message) {
                        SdkLogger.logInfo(
                                "onFailure For Url: " + tag + "\tcode:" + responseCode + ",\n message: " + message, true);
                        if (getCallback() != null) {
                            // On failure the callback gets neither tag nor response; the code and
                            // message appear only in the log.
                            getCallback().onResult(ResultStatus.FAILURE, null, null);
                        }

                    }
                });
    }

}
