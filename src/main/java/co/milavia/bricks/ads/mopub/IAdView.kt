/*
 * Contract for an ad view that reacts to MoPub banner events, follows start, resume, pause and
 * destroy lifecycle calls, and lets callers permit or ban banner adapters by class name.
 */
package co.`milavia`.bricks.ads.mopub

import com.mopub.mobileads.MoPubView

interface IAdView {
    //mopub listener
    fun onAdLoaded(banner: MoPubView)
    fun onBannerExpanded(banner: MoPubView)
    fun onAdClicked(banner: MoPubView)
    fun onBannerCollapsed(banner: MoPubView)
    fun onAdLoadFailed(banner: MoPubView)
    //lifecycle
    fun onStartAd()
    fun onResumeAd()
    /**
     * The flag separates a pause caused by the app going to the background from other pauses.
     */
    fun onPauseAd(goesToBackground: Boolean)
    fun onDestroy()
    //refresh enable/disable adapter
    fun permitAdapter(adapterClassName: String)
    fun banAdapter(adapterClassName: String)
}
