/*
 * Base for in-house banner adapters. Subclasses report the load outcome through notifyBannerLoaded
 * or notifyBannerFailed, which reach the load listener once and then reject later results. Click,
 * impression, expand and collapse events go to the interaction listener. Required server extra
 * keys are gathered at construction, and ad data and an Rx disposable container are kept for
 * subclasses.
 */
package com.miteza.adapter

import android.app.Activity
import android.view.View
import androidx.annotation.MainThread
import co.`milavia`.bricks.SoftAssert
import com.miteza.base_ad.InHouseBaseAd
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import com.miteza.util.Preconditions
import com.common.models.AdData
import com.mopub.common.LifecycleListener
import io.reactivex.disposables.CompositeDisposable

abstract class CommonBannerInHouseBaseAd : InHouseBaseAd() {
    private val initDisposable: CompositeDisposable = CompositeDisposable()
    private val requiredServerExtras: MutableList<String> = ArrayList()
    private var isLoadEnded = false
    private var adData: AdData? = null

    init {
        // This open method is called from the base constructor, so an override runs before the
        // subclass's own property initializers.
        fillRequiredServerExtras(requiredServerExtras)
    }

    /**
     * Returns false unless overridden, and no SDK setup is done here.
     */
    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    protected open fun fillRequiredServerExtras(requiredServerExtras: MutableList<String>) {
        // Override to add required parameter keys
    }

    protected override fun getLifecycleListener(): LifecycleListener? = null

    protected fun getAdData(): AdData? = adData
    protected fun getInitDisposable(): CompositeDisposable {
        return initDisposable
    }

    protected open fun notifyBannerClicked() {
        getInteractionListener()?.onAdClicked()
    }

    /**
     * Because of the as? cast, listeners that are not InlineInteractionListener receive nothing.
     */
    protected open fun notifyBannerCollapsed() {
        (getInteractionListener() as? AdLifecycleListener.InlineInteractionListener)?.onAdCollapsed()
    }

    protected open fun notifyBannerExpanded() {
        (getInteractionListener() as? AdLifecycleListener.InlineInteractionListener)?.onAdExpanded()
    }

    @MainThread
    protected open fun notifyBannerFailed(errorCode: AdErrorCode?, error: String = "") {
        // The assertion result is not checked, so the method continues whatever the thread.
        SoftAssert.assertTrue("This method must be called from the UI thread.",
            Preconditions.NoThrow.checkUiThread())
        // After a result has been delivered, a second one is reported through SoftAssert.fail and
        // is never passed to the listener.
        if (isLoadEnded) {
            SoftAssert.fail("Multiple load result notify is restricted")
            return
        }

        // A null code becomes AdErrorCode.UNSPECIFIED, and the message defaults to empty.
        getLoadListener()?.onAdLoadFailed(ErrorCause(errorCode ?: AdErrorCode.UNSPECIFIED, error))
        isLoadEnded = true
    }

    protected open fun notifyBannerImpression() {
        getInteractionListener()?.onAdImpression()
    }

    @MainThread
    protected open fun notifyBannerLoaded(bannerView: View?) {
        SoftAssert.assertTrue("This method must be called from the UI thread.", Preconditions.NoThrow.checkUiThread())
        // Only the first load result is delivered; any later notifyBannerFailed is then
        // rejected.
        if (isLoadEnded) {
            SoftAssert.fail("Multiple load result notify is restricted")
            return
        }
        // Here the flag is set before the callback, while the failure path sets it after.
        isLoadEnded = true
        getLoadListener()?.onAdLoaded(bannerView)
    }

    protected open fun notifyLeaveApplication() {
        // Leaving the application is reported as a click, the same call that notifyBannerClicked
        // makes.
        getInteractionListener()?.onAdClicked()
    }

    protected fun setAdData(adData: AdData?) {
        this.adData = adData
    }
}
