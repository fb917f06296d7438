// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.ub;

public final class UBBidRequestError {
    public final Error error;
    public final String errorMessage;

    public UBBidRequestError(Error error, String errorMessage) {
        this.error = error;
        this.errorMessage = errorMessage;
    }

    public enum Error {
        NO_AD_AVAILABLE,
        INVALID_REQUEST,
        NETWORK_ERROR,
        INTERNAL_ERROR
    }
}
