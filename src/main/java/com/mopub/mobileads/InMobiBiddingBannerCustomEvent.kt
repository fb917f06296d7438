/*
 * Serves a MoPub banner from an InMobi bidding banner view that the caller has already placed in
 * localExtras, together with transaction info and an account id. onLoadBanner checks those extras,
 * then asks LazyInitializationsController to set up the INMOBI SDK and, after that emits,
 * INMOBI_BIDDING, both keyed by the account id. Only on success does setupBanner apply targeting,
 * hook the view's attach and event listeners and pass the view to g. The banner, its attach
 * listener and the load subscription are shared state, and onInvalidate cancels and clears all
 * three.
 */
package com.mopub.mobileads

import android.content.Context
import android.view.View
import co.`milavia`.bricks.ads.brarero.engine_v3.view.EvriRiaBiddingBanner
import co.`milavia`.bricks.ads.util.InMobiUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose
import com.evriria.sdk.EvriRiaTransactionInformation
import com.inmobi.sdk.InMobiSdk
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import io.reactivex.disposables.Disposable

class InMobiBiddingBannerCustomEvent : BaseCustomEventBanner() {

    private var idsProvider: AdCreativeIdBundleProvider<InMobiAdCreativeId>? = null
    /**
     * Null until onLoadBanner has found transaction info and set the provider.
     */
    override val adCreativeIdBundle: AdCreativeIdBundle?
        get() = idsProvider?.get()
    override val tierName: String? = "Inmobi HB"
    private var banner: EvriRiaBiddingBanner? = null
    private var loadDisposable: Disposable? = null
    private var attachListener: View.OnAttachStateChangeListener? = null

    override fun b(requiredServerExtras: MutableList<String>?) {

    }

    override fun onLoadBanner(context: Context, localExtras: MutableMap<String, Any>, serverExtras: MutableMap<String, String>) {
        // Missing or wrongly typed transaction info stops the load with
        // ADAPTER_CONFIGURATION_ERROR before any SDK work.
        val transactionInformation = localExtras.get("INMOBI_CREATIVE_INFO") as? EvriRiaTransactionInformation
        if (transactionInformation == null) {
            f(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        idsProvider = AdCreativeIdBundleProvider {
            InMobiAdCreativeId.fromTransactionInformation(transactionInformation)
        }

        // A missing, non-String or empty account id stops the load the same way.
        val accountId = localExtras.get("IINMOBI_ACCOUNT_ID") as? String
        if (accountId.isNullOrEmpty()) {
            f(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // The base initializer and the bidding initializer each receive the same account id under
        // their own key.
        val initializerMetadata = createBundle {
            set("co.`milavia`.bricks.ads.util.init.lazy.InMobiInitializer.ACCOUNT_ID_KEY", accountId)
        }
        // concatMap starts the bidding setup only after the base SDK step emits, and each emission
        // of the bidding step runs setupBanner. An error in either step calls f with
        // ADAPTER_CONFIGURATION_ERROR. The Disposable is kept so that onInvalidate can cancel a
        // setup that is still running.
        loadDisposable = LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.INMOBI, initializerMetadata)
                .concatMap {
                    LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.INMOBI_BIDDING, createBundle {
                        set("co.`milavia`.bricks.ads.util.init.lazy.InMobiBiddingInitializer.ACCOUNT_ID_KEY", accountId)
                    })
                }
                .subscribe({ setupBanner(localExtras) }) {
                    f(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
                }
    }

    private fun setupBanner(localExtras: MutableMap<String, Any>) {
        // Targeting is set globally on InMobiSdk and only when present: gender when the extras map
        // to one, age only when positive (0 is skipped), and location when non-null.
        InMobiUtils.getInMobiGender(localExtras.getSexFromLocalExtras())?.let { InMobiSdk.setGender(it) }

        localExtras.getAgeFromLocalExtras()
                .let { if (it > 0) InMobiSdk.setAge(it) }

        localExtras.getLocationExtras()?.let { InMobiSdk.setLocation(it) }

        // The view is taken from localExtras, not created here; if it is absent or of another
        // type, the load fails.
        banner = localExtras.get("INMOBI_BANNER_VIEW_ID") as? EvriRiaBiddingBanner
        if (banner == null) {
            f(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // The listener removes itself on the first attach or detach. show therefore runs at most
        // once, on the first attach, and a detach that comes first drops it without showing.
        attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                if (attachListener != null) {
                    banner?.removeOnAttachStateChangeListener(attachListener)
                }
                attachListener = null
            }

            override fun onViewAttachedToWindow(v: View?) {
                if (attachListener != null) {
                    banner?.removeOnAttachStateChangeListener(attachListener)
                }
                attachListener = null
                banner?.show()
            }
        }
        banner?.addOnAttachStateChangeListener(attachListener)

        // Each SDK callback is posted to the main thread before any base-class method is called.
        banner?.addEventListener(object : EvriRiaBiddingBanner.BannerEvriRiaEventListener {
            override fun onClicked() {
                ThreadsUtils.postOnMainThread(Runnable {
                    c()
                })
            }

            override fun onCollapsed() {
                ThreadsUtils.postOnMainThread(Runnable {
                    d()
                })
            }

            override fun onExpanded() {
                ThreadsUtils.postOnMainThread(Runnable {
                    e()
                })
            }

            // Every banner failure becomes NO_FILL, whatever the error.
            override fun onFailed(error: Error) {
                ThreadsUtils.postOnMainThread(Runnable {
                    f(MoPubErrorCode.NO_FILL)
                })
            }

            override fun onLeftApplication() {
                ThreadsUtils.postOnMainThread(Runnable {
                    // Leaving the application calls c, as a click does, and then h.
                    c()
                    h()
                })
            }

        });
        // g receives the banner only after both listeners are in place.
        g(banner)
    }

    /**
     * Disposing the pending setup first keeps setupBanner from running after invalidation. Next
     * the listener is detached and the banner killed. Clearing the fields leaves nothing for a
     * later call to kill again.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        loadDisposable.safeDispose()
        loadDisposable = null
        banner?.let { banner ->
            attachListener?.let { banner.removeOnAttachStateChangeListener(it) }
            banner.kill()
        }
        attachListener = null
        banner = null
    }
}
