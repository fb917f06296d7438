/*
 * Gives banner ads shared bookkeeping. checkAndInitializeSdk keeps the ad data so the network id
 * can be reported, and the notify methods forward load, expand, collapse, impression and click
 * events to the base ad's listeners. Load results are one-shot, guarded by a flag, and must arrive
 * on the UI thread.
 */
package com.mopub.mobileads

import android.app.Activity
import android.view.View
import androidx.annotation.MainThread
import com.mopub.common.LifecycleListener
import com.mopub.common.Preconditions
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.garlavel.MopubAssert

/**
 * Provides common setup for all banner ads
 */
abstract class CommonBannerBaseAd : BaseAd() {
    private var adData: AdData? = null
    /**
     * initExtraKeys runs while this base class is being constructed, before subclass property
     * initializers run, so implementations must not rely on their own fields.
     */
    private val extraKeys = mutableListOf<String>().also {
        initExtraKeys(it)
    }
    private var loadNotified = false
    private var expanded = false

    protected abstract fun initExtraKeys(extraKeys: MutableList<String>)

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        this.adData = adData
        // Storing adData here is what lets getAdNetworkId report the ad unit later.
        return false
    }

    override fun getAdNetworkId(): String {
        return adData?.adUnit ?: ""
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.waterfallLoadingTimeoutMillis

    /**
     * Reflects the last notifyAdExpanded or notifyAdCollapsed call, and is false until one of them
     * runs.
     */
    fun isExpanded() = expanded

    protected open fun notifyAdCollapsed() {
        expanded = false
        getInteractionListener()?.onAdCollapsed()
    }

    protected open fun notifyAdExpanded() {
        expanded = true
        getInteractionListener()?.onAdExpanded()
    }

    @MainThread
    protected open fun notifyLoadFailed(code: MoPubErrorCode?) {
        MopubAssert.assertTrue("This method must be called from the UI thread.", Preconditions.NoThrow.checkUiThread())
        // The first of notifyLoadSucceeded or notifyLoadFailed sets loadNotified, and any later
        // result goes to MopubAssert.fail instead of the listener. A null code is reported as
        // UNSPECIFIED.
        if (loadNotified) {
            MopubAssert.fail("Multiple load result notify is restricted")
        } else {
            getLoadListener()?.onAdLoadFailed(MoPubErrorInfo(code ?: MoPubErrorCode.UNSPECIFIED))
            loadNotified = true
        }
    }

    protected open fun notifyAdImpression() {
        getInteractionListener()?.onAdImpression()
    }

    @MainThread
    protected open fun notifyLoadSucceeded(view: View?) {
        MopubAssert.assertTrue("This method must be called from the UI thread.", Preconditions.NoThrow.checkUiThread())
        if (loadNotified) {
            MopubAssert.fail("Multiple load result notify is restricted. Report: ${getAdCreativeIdBundle()?.toStringReport() ?: "report creative id is null"}")
        } else {
            loadNotified = true
            getLoadListener()?.onAdLoaded(view)
        }

    }

    protected open fun notifyAdClicked() {
        getInteractionListener()?.onAdClicked()
    }

    protected open fun notifyAdTapped() {
        getInteractionListener()?.onAdClicked()
    }

}
