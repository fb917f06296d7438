package mobi.garlavel.ads.brarero.engine_v3

import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords

import com.mopub.nativeads.KeywordsLoadListener
import com.mopub.nativeads.KeywordsLoader

import javax.inject.Inject

/**
 * Fallback loader: with no down source attached, it answers with header-bidding keywords itself;
 * otherwise it only forwards.
 */
class NativeAdKeywordsLoaderWrapper @Inject constructor(): KeywordsLoader {

    override var keywordsDownSource: KeywordsLoader? = null

    override fun cancelLoading() {
        keywordsDownSource?.cancelLoading()
    }

    override fun loadKeywords(listener: KeywordsLoadListener, mopubUnitId: String) {
        // With no down source, the listener is called synchronously with keywords and local extras
        // from a new NativeBrareRoKeywords.
        if (keywordsDownSource == null) {
            val brareRoKeywords = NativeBrareRoKeywords()
            listener.onKeywordsLoaded(brareRoKeywords.keywords, brareRoKeywords.localExtras)
        } else {
            keywordsDownSource?.loadKeywords(listener, mopubUnitId)
        }
    }
}
