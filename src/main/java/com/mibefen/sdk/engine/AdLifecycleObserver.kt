/*
 * Ties an ad object to an Android Lifecycle so that the ad is removed through MibeFen when that
 * lifecycle is destroyed. The companion functions build an observer, which adds itself to the
 * lifecycle in its constructor, and register it with AdLifecycleRegistry. onDestroy then runs
 * dispose, which unregisters the observer, removes the ad by format and drops all references. The
 * ad and the lifecycle are held only through weak references, so either may be gone by the time a
 * callback runs.
 */
package com.mibefen.sdk.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.annotation.Keep
import com.rentatia.sdk.engine.adformat.AdFormat
import java.lang.ref.WeakReference
import p.haeg.adapter.AdEvent
import p.haeg.adapter.AdLifecycleRegistry
import p.haeg.adapter.MibeFenManager
import p.haeg.adapter.SdkLogger

class AdLifecycleObserver(
    var adFormat: AdFormat?,
    var weakRefOfAd: WeakReference<Any>?,
    var weakRefOfLifecycle: WeakReference<Lifecycle>?
) :
    DefaultLifecycleObserver {

    init {
        // apply returns the lifecycle, so the info branch runs only while the weak reference still
        // holds a lifecycle; a null or cleared reference takes the error branch, and nothing is
        // observed.
        weakRefOfLifecycle?.get()?.apply { addObserver(this@AdLifecycleObserver) }?.let {
            SdkLogger.logInfo(
                "AdLifecycleObserver is observing Ad: format[$adFormat] Ad[${weakRefOfAd?.get()}]",
                true
            )
        } ?: SdkLogger.logError(
            "Can not start observing ad: WeakRefOfAd[$weakRefOfAd] Ad[${weakRefOfAd?.get()}]",
            true
        )
    }



    /**
     * The order matters: removeAd needs adFormat and the ad reference, which clearReferences sets
     * to null.
     */
    fun dispose() {
        AdLifecycleRegistry.unregister(this)
        removeAd()
        clearReferences()
    }

    fun clearReferences() {
        adFormat = null
        weakRefOfAd?.clear()
        weakRefOfAd = null
        // Detaches from the lifecycle so that no further callbacks reach this instance.
        weakRefOfLifecycle?.get()?.removeObserver(this)
        weakRefOfLifecycle?.clear()
        weakRefOfLifecycle = null
    }

    /**
     * Only logs an error when the ad has been collected or the references were already cleared.
     */
    fun removeAd() {
        weakRefOfAd?.get()?.let {
            SdkLogger.logInfo("Removing ad by AdLifecycleObserver: format[$adFormat] Ad[$it]", true)
            when (adFormat) {
                AdFormat.BANNER -> {
                    MibeFen.removeBannerView(it)
                }
                AdFormat.INTERSTITIAL -> {
                    MibeFen.removeInterstitial(it)
                }
                AdFormat.REWARDED -> {
                    MibeFen.removeRewardedAd(it)
                }
                AdFormat.REWARDED_INTERSTITIAL -> {
                    MibeFen.removeRewardedInterstitialAd(it)
                }
                else -> {
                    SdkLogger.logInfo("Something else [$adFormat], can not remove native automatically", true)
                }
            }
        } ?: SdkLogger.logError("Can not removing ad: WeakRefOfAd[$weakRefOfAd] Ad[${weakRefOfAd?.get()}]", true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The posted ad may be null if it has already been collected.
        MibeFenManager.eventBus.post(AdEvent.onUserConsumed, weakRefOfAd?.get())
    }

    companion object {

        @Keep
        fun attachBanner(ad: Any, lifecycle: Lifecycle?) {
            val observer = createObserver(AdFormat.BANNER, ad, lifecycle)
            observer?.let {
                AdLifecycleRegistry.register(it)
            }
        }

        /**
         * Returns null when there is no lifecycle, so the attach functions then register nothing.
         */
        fun createObserver(adFormat: AdFormat, ad: Any, lifecycle: Lifecycle?): AdLifecycleObserver? {
            return lifecycle?.let { AdLifecycleObserver(adFormat, WeakReference(ad), WeakReference(it)) }
        }

        @Keep
        fun attachInterstitial(ad: Any, lifecycle: Lifecycle?) {
            // Unlike attachBanner, runs releaseAd for the ad before the new observer is
            // registered.
            AdLifecycleRegistry.releaseAd(ad)
            val observer = createObserver(AdFormat.INTERSTITIAL, ad, lifecycle)
            observer?.let {
                AdLifecycleRegistry.register(it)
            }
        }

        @Keep
        fun attachRewarded(ad: Any, lifecycle: Lifecycle?) {
            AdLifecycleRegistry.releaseAd(ad)
            val observer = createObserver(AdFormat.REWARDED, ad, lifecycle)
            observer?.let {
                AdLifecycleRegistry.register(it)
            }
        }


        fun attach(ad: Any, adFormat: AdFormat, lifecycle: Lifecycle?) {
            AdLifecycleRegistry.releaseAd(ad)
            val observer = createObserver(adFormat, ad, lifecycle)
            observer?.let {
                AdLifecycleRegistry.register(it)
            }
        }
    }
}
