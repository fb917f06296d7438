/*
 * Loaded native ad contract holding its adapter, placement and tracker strings, plus an optional
 * lifecycle binding.
 */
package ads.nativead

import androidx.lifecycle.Lifecycle

interface NativeAd2 {
    var eventNative: NativeAdAdapter?
    var placement: String?
    val clickTrackers: Set<String>
    val impressionTrackers: Set<String>

    fun setLifecycle(lifecycle: Lifecycle?)

    fun removeLifecycle()
}
