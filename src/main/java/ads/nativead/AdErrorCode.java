/*
 * Ad failure reasons, each carrying a readable message that toString returns in place of the
 * constant's name.
 */
package ads.nativead;

import androidx.annotation.NonNull;

/**
 * Lookups by text must use name() or valueOf, since toString gives the message instead.
 */
public enum AdErrorCode {
    EMPTY_AD_RESPONSE("Server returned empty response."),
    INVALID_RESPONSE("Unable to parse response from server."),
    IMAGE_DOWNLOAD_FAILURE("Unable to download images associated with ad."),
    INVALID_REQUEST_URL("Invalid request url."),
    UNEXPECTED_RESPONSE_CODE("Received unexpected response code from server."),
    SERVER_ERROR_RESPONSE_CODE("Server returned erroneous response code."),
    CONNECTION_ERROR("Network is unavailable."),
    NO_CONNECTION("No internet connection detected."),
    SERVER_ERROR("Unable to connect to the ad server."),
    TOO_MANY_REQUESTS("Too many failed requests have been made. Please try again later."),
    MISSING_AD_UNIT_ID("No ad unit id was set."),
    NO_FILL("No ads found."),
    INTERNAL_ERROR("An internal error occurred."),
    /**
     * The backoff codes and the adapter codes come in pairs whose NATIVE_ twin, going by its
     * message, covers native requests alone.
     */
    BACKOFF_ERROR("Requests are paused after earlier failures."),
    NATIVE_BACKOFF_ERROR("Native requests are paused after earlier failures."),
    ADAPTER_NOT_FOUND("Unable to find the adapter."),
    NATIVE_ADAPTER_NOT_FOUND("Unable to find the native adapter."),
    ADAPTER_CONFIGURATION_ERROR("The adapter is missing a required setting."),
    NATIVE_ADAPTER_CONFIGURATION_ERROR("The native adapter is missing a required setting."),
    NATIVE_RENDERER_CONFIGURATION_ERROR("A required renderer was not registered for the native ad."),
    /**
     * The NETWORK_ codes word their messages as answers from the ad network, unlike the ad server
     * codes above.
     */
    NETWORK_INVALID_REQUEST("The ad network rejected the request."),
    NETWORK_TIMEOUT("The ad network did not answer in time."),
    NETWORK_NO_FILL("The ad network returned no ad."),
    NETWORK_INVALID_STATE("The ad network was in a state that could not serve the request."),
    NETWORK_EXPIRED("The ad network's ad expired before it was shown."),
    SHOW_FAILED("The ad could not be shown."),
    CACHE_LIMIT_REACHED("The ad cache is full."),
    AGE_RESTRICTED("The ad cannot be shown to this user's age group."),
    /**
     * UNSPECIFIED is the catch-all whose message names no cause.
     */
    UNSPECIFIED("Unspecified error occurred.");

    @NonNull
    private final String message;

    AdErrorCode(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        // String concatenation and logging therefore show this message rather than a name such as
        // NO_FILL.
        return message;
    }
}
