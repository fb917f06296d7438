/*
 * Hands callers a new, empty DeletionRequest.Builder from the Android ad services measurement API
 * on each call.
 */
package ads.measurement;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {
    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
