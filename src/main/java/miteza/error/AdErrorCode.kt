package miteza.error

enum class AdErrorCode(val message: String) {
    NO_FILL("No ad was returned for the request."),
    NETWORK_NO_FILL("The ad network returned no ad."),
    NETWORK_TIMEOUT("The ad network did not answer in time."),
    NETWORK_EXPIRED("The ad network's ad expired before it was shown."),
    ADAPTER_NOT_FOUND("No adapter was found for the ad network."),
    ADAPTER_CONFIGURATION_ERROR("The adapter is missing a required setting."),
    AD_SHOW_ERROR("The ad could not be shown."),
    INLINE_SHOW_ERROR("The inline ad could not be shown."),
    INTERNAL_ERROR("An internal error occurred."),
    UNSPECIFIED("The ad failed for an unknown reason.");

    override fun toString(): String = message
}
