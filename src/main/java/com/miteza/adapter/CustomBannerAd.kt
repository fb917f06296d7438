/*
 * Base for banner ads that report their own lifecycle to the loadListener and interactionListener
 * they get from BaseAd. Load and failure notifications are meant for the main thread and
 * soft-assert when called elsewhere. Two flags split failures by phase. Before the load ends, the
 * first failure goes to the load listener. After that, failures become at most one view failure.
 */
package com.miteza.adapter

import android.view.View
import app.assertion.SoftAssert
import ads.core.AdValidator
import com.common.models.AdData
import com.miteza.base_ad.BaseAd
import io.reactivex.disposables.CompositeDisposable
import miteza.error.AdErrorCode
import miteza.error.ErrorCause

abstract class CustomBannerAd : BaseAd() {

    /**
     * Set by a successful load or by the first load failure. From then on, failures go to
     * notifyBannerViewFailed.
     */
    private var isLoadEnded = false
    private var isTrackedViewFailed = false
    protected val initDisposable = CompositeDisposable()
    var adData: AdData? = null

    protected open fun notifyBannerClicked(baseAd: CustomBannerAd?) {
        interactionListener?.onAdClicked(baseAd)
    }

    protected open fun notifyBannerCollapsed(baseAd: CustomBannerAd?) {
        interactionListener?.onAdCollapsed(baseAd)
    }

    protected open fun notifyBannerExpanded(baseAd: CustomBannerAd?) {
        interactionListener?.onAdExpanded(baseAd)
    }

    /**
     * For example, a first call with a null code reports UNSPECIFIED to onAdLoadFailed. A second
     * call becomes an AD_SHOW_ERROR view failure, and its errorCode is discarded.
     */
    protected open fun notifyBannerFailed(errorCode: AdErrorCode?, error: String = "", baseAd: CustomBannerAd?) {
        SoftAssert.assertTrue("This method must be called from the UI thread.", AdValidator.isMainThread())
        if (isLoadEnded) {
            if (!isTrackedViewFailed) {
                notifyBannerViewFailed(error, baseAd)
            }
            return
        }
        loadListener?.onAdLoadFailed(
            ErrorCause(errorCode ?: AdErrorCode.UNSPECIFIED, error),
            baseAd
        )
        isLoadEnded = true
    }

    protected open fun notifyBannerImpression(baseAd: CustomBannerAd?) {
        interactionListener?.onAdImpression(baseAd)
    }

    protected open fun notifyBannerLoaded(bannerView: View?) {
        SoftAssert.assertTrue("This method must be called from the UI thread.", AdValidator.isMainThread())
        // The flag is set before the listener runs. A failure raised from inside onAdLoaded is
        // therefore treated as a view failure.
        isLoadEnded = true
        loadListener?.onAdLoaded(bannerView, this)
    }

    protected open fun notifyBannerViewFailed(error: String = "", baseAd: CustomBannerAd?) {
        SoftAssert.assertTrue("This method must be called from the UI thread.", AdValidator.isMainThread())
        // This limits each instance to one onAdViewFailed, however many times show errors occur.
        if (isTrackedViewFailed) return

        interactionListener?.onAdViewFailed(
            ErrorCause(AdErrorCode.AD_SHOW_ERROR, error),
            baseAd
        )
        isTrackedViewFailed = true
    }

    protected open fun notifyLeaveApplication(baseAd: CustomBannerAd?) {
        // Leaving the application is reported to the interaction listener as a click.
        interactionListener?.onAdClicked(baseAd)
    }
    
}
