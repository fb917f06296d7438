/*
 * Lists ad failure reasons, each with a readable message. toString returns that message, so string
 * conversion shows the message and not the constant's name.
 */
package miteza.error

enum class AdErrorCode(val message: String) {
    NO_FILL("No ad was returned for the request."),
    NETWORK_NO_FILL("The ad network returned no ad."),
    NETWORK_TIMEOUT("The ad network did not answer in time."),
    NETWORK_EXPIRED("The ad network's ad expired before it was shown."),
    NETWORK_INVALID_REQUEST("The ad network rejected the request."),
    NETWORK_INVALID_STATE("The ad network was in a state that could not serve the request."),
    NO_CONNECTION("There is no network connection."),
    CONNECTION_ERROR("The connection to the ad server failed."),
    SERVER_ERROR("The ad server returned an error."),
    SERVER_ERROR_RESPONSE_CODE("The ad server answered with an error code."),
    MISSING_AD_UNIT_ID("No ad unit id was set."),
    BACKOFF_ERROR("Requests are paused after earlier failures."),
    ADAPTER_NOT_FOUND("No adapter was found for the ad network."),
    ADAPTER_CONFIGURATION_ERROR("The adapter is missing a required setting."),
    AD_SHOW_ERROR("The ad could not be shown."),
    INLINE_SHOW_ERROR("The inline ad could not be shown."),
    INTERNAL_ERROR("An internal error occurred."),
    CACHE_LIMIT_REACHED("The ad cache is full."),
    AGE_RESTRICTED("The ad cannot be shown to this user's age group."),
    CANCELLED("The ad request was cancelled."),
    UNSPECIFIED("The ad failed for an unknown reason.");

    /**
     * Logging CACHE_LIMIT_REACHED prints "The ad cache is full."; use name to get the constant's
     * identifier.
     */
    override fun toString(): String = message
}
