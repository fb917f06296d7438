/*
 * A BundleInitializer with no work, supplied by NoBidderConfig to its base component.
 */
package ads.core2

import android.os.Bundle
import app.results.BundleInitializer
import io.reactivex.Observable

internal class AdContext : BundleInitializer {
    /**
     * Ignores extras; every call returns Observable.empty().
     */
    override fun runInitialization(extras: Bundle): Observable<Any> {
        return Observable.empty()
    }
}
