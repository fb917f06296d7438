/*
 * Implements AdsLoader with no effect: load, activity binding and listener changes do nothing,
 * listeners are never stored, and isLoaded always returns false.
 */
package app.ads.stub

import android.app.Activity
import app.ads2.AdsLoader
import app.ads2.AdsReadyListener

class StubAdsHost : AdsLoader {

    override fun load() { /* not available */
    }

    override fun bindActivity(activity: Activity) { /* not available */
    }

    override fun addListener(listener: AdsReadyListener) { /* not available */
    }

    override fun removeListener(listener: AdsReadyListener) { /* not available */
    }

    override fun isLoaded(): Boolean = false
}
