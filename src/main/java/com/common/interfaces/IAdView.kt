/*
 * Banner events (load, failure, click, expand, collapse) pass the banner view, while the start,
 * resume, pause and destroy calls pass none.
 */
package com.common.interfaces

import android.view.View

/**
 * Interface that represents an ad view.
 *
 */
interface IAdView<V : View> {
    fun onAdLoaded(banner: V)
    fun onAdLoadFailed(banner: V)
    fun onAdClicked(banner: V)
    fun onBannerExpanded(banner: V)
    fun onBannerCollapsed(banner: V)
    fun onStartAd()
    fun onResumeAd()
    fun onPauseAd(goesToBackground: Boolean)
    fun onDestroy()
}
