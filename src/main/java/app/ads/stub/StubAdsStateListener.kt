/*
 * Implements AdStateListener by ignoring every callback: load state changes, display state changes
 * and retry requests all return without doing anything.
 */
package app.ads.stub

import app.actions.ContentKind
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState
import app.ads2.AdStateListener

class StubAdsStateListener : AdStateListener {

    override fun onLoadStateChanged(state: InterstitialLoadingState) { /* not available */
    }

    override fun onDisplayStateChanged(state: ContentKind) { /* not available */
    }

    override fun scheduleRetry(retry: Long) { /* not available */
    }
}
