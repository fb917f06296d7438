/*
 * Decides whether an interstitial ad may be shown when the app starts or comes back to the
 * foreground, and freezes the attached gallery controllers while that ad loads. init, onNewIntent,
 * onStop, onResume, onSessionExpired and setAppLeftIfNeeded record how the screen was entered.
 * needShowInterstitial combines those flags with experiment settings and pending popups, and
 * clears most of the flags as it reads them. onAdShown hooks the ad controller so that a dismissed
 * or failed ad unfreezes the galleries and, when caching is on, reloads the ad.
 */
package mobi.garlavel.interstitial

import android.content.Intent
import android.os.Bundle

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubInterstitial

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.interstitial.InterstitialAdController
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.app.session.UISessionDataManager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnStartExperiment
import mobi.garlavel.gallery.dialog.GalleryDialogsController
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.review.InAppReviewCriterion
import mobi.garlavel.digests.terms.model.UserUISessionStorage
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

import timber.log.Timber

@Singleton
class InterstitialOnStartManager @Inject constructor(
    private val userUISessionStorage: UserUISessionStorage,
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val innerAnalyticsHelper: InnerAnalyticsHelper,
    private val inAppReviewCriterion: InAppReviewCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : UISessionDataManager {

    /**
     * Optional; while null, hasPopupsToShow only counts the review criterion and the session
     * storage flags.
     */
    private var galleryDialogsController: GalleryDialogsController? = null
    /**
     * One-shot flag that blocks the next evaluation; evaluateNeedShowInterstitial resets it.
     */
    private var wasAppLeft = false
    /**
     * Set from outside this class; cleared after one evaluation, whether or not that evaluation
     * returns true.
     */
    var wasPopupsOnStart = false
    private var isColdStart = false
    private var wasFromDeeplink = false
    private var wasFromPush = false
    private var wasSessionExpired = false
    private var wasStopped = false
    private var initialized = false
    private var frozen = false

    private val galleryUXStateControllers = ArrayList<GalleryUXStateController>()

    /**
     * Idempotent: while already frozen, repeated loading starts do not freeze the controllers
     * again.
     */
    private fun freezeGalleries() {
        if (frozen) {
            return
        }
        frozen = true
        for (galleryUXStateController in galleryUXStateControllers) {
            galleryUXStateController.freeze()
        }
    }

    private fun getInterstitialMopubId(): String? {
        return getOnStartExperiment().getInterstitialMopubId
    }

    private fun getOnStartExperiment(): InterstitialOnStartExperiment {
        return appExperimentsHelper.interstitialOnStartExperiment
    }

    private fun shouldShowOnWarmStart(): Boolean {
        return getOnStartExperiment().showOnWarmStart
    }

    private fun shouldShowWithExpiredSession(): Boolean {
        return getOnStartExperiment().showWithExpiredSession
    }

    fun attachGalleryDialogsController(galleryDialogsController: GalleryDialogsController) {
        this.galleryDialogsController = galleryDialogsController
    }

    fun attachGalleryFreezeController(galleryUXStateController: GalleryUXStateController) {
        galleryUXStateControllers.add(galleryUXStateController)
    }

    fun detachGalleryDialogsController() {
        galleryDialogsController = null
    }

    fun detachGalleryFreezeController(galleryUXStateController: GalleryUXStateController) {
        galleryUXStateControllers.remove(galleryUXStateController)
    }

    private fun hasPopupsToShow(): Boolean {
        val isIntroShown = userUISessionStorage.get("intro.shown", false)
        val isClassifyShown = userUISessionStorage.get("classify.shown", false)
        val isPrivacyShown = userUISessionStorage.get("privacy.shown", false)
        // A pending dialog, a dialog seen at attach time, or a due in-app review counts on every
        // start type.
        val hasDialogs = galleryDialogsController?.hasDialogsToShow() == true ||
                galleryDialogsController?.hadDialogsToShowOnAttach == true ||
                inAppReviewCriterion.isNeedShowInAppReview
        val showInAppReview = isClassifyShown || isIntroShown || isPrivacyShown
        // && binds tighter than ||, so the session storage flags count only on a cold start.
        // Example: intro shown on a warm start with no dialogs returns false.
        return showInAppReview && isColdStart || hasDialogs
    }

    fun init(savedState: Bundle?, intent: Intent?) {
        // Only the first call counts, so later recreations cannot turn a warm state back into a
        // cold start.
        if (initialized) {
            return
        }
        // A null saved state means the activity was not restored, which is treated as a cold
        // start.
        isColdStart = savedState == null
        initialized = true
        // The OR keeps a deeplink flag that onNewIntent set before init.
        wasFromDeeplink = isFromDeeplink(intent) || wasFromDeeplink
        wasFromPush = (intent != null) && innerAnalyticsHelper.isNotificationMarked(intent)
    }

    private fun isFromDeeplink(intent: Intent?): Boolean {
        val data = intent?.data
        // Either a recognised deeplink URI or any ACTION_VIEW intent counts.
        return deepLinkingProcessor.isDeeplink(data) || Intent.ACTION_VIEW == intent?.action
    }

    fun onInterstitialLoadingStarted() {
        freezeGalleries()
    }

    private fun isOnStartEnabled(): Boolean {
        return appExperimentsHelper.interstitialOnStartExperiment.isInterstitialOnStartEnabled
    }

    fun needShowInterstitial(): Boolean {
        return evaluateNeedShowInterstitial()
    }

    /**
     * No check returns early, so one call clears every one-shot flag it meets. A second call for
     * the same start can therefore answer differently.
     */
    private fun evaluateNeedShowInterstitial(): Boolean {
        if (!isOnStartEnabled()) {
            return false
        }
        Timber.tag("Ads")
            .d(
                "needShowInterstitialInternal " +
                    "\nwasPopupsOnStart: $wasPopupsOnStart" +
                    ",\nwasFromDeeplink: $wasFromDeeplink" +
                    ",\nhasAnyPopups: ${hasPopupsToShow()}" +
                    ",\nisColdStart: $isColdStart" +
                    ",\nwasCurrentActivityLeft:$wasAppLeft" +
                    ",\nwasFromPush:$wasFromPush" +
                    ",\nwasSessionExpired:$wasSessionExpired" +
                    ", showOnWarmStart: ${shouldShowOnWarmStart()}" +
                    ", wasStopped: $wasStopped"
            )
        var needShowInterstitial = true

        // On a warm evaluation with no onStop since the last onResume, nothing is shown.
        if (!wasStopped && !isColdStart) {
            wasStopped = false
            needShowInterstitial = false
        }

        if (wasFromPush) {
            needShowInterstitial = false
            wasFromPush = false
        }

        if (wasPopupsOnStart) {
            needShowInterstitial = false
            wasPopupsOnStart = false
        }

        if (wasFromDeeplink) {
            needShowInterstitial = false
            wasFromDeeplink = false
        }

        // Not cleared here, because it is recomputed from live state on each call.
        if (hasPopupsToShow()) {
            needShowInterstitial = false
        }

        if (wasAppLeft) {
            needShowInterstitial = false
            wasAppLeft = false
        }

        when {
            // Order matters: a cold start wins, then an expired session if the experiment allows
            // it, then the warm-start setting. Example: warm, stopped, expired, with both settings
            // off returns false even if no flag blocked it.
            isColdStart -> {
                // Cleared so that every later evaluation takes the warm branches.
                isColdStart = false
                return needShowInterstitial
            }
            shouldShowWithExpiredSession() && wasSessionExpired -> {
                wasSessionExpired = false
                return needShowInterstitial
            }
            shouldShowOnWarmStart() -> {
                return needShowInterstitial
            }
            else -> {
                return false
            }
        }
    }

    fun onAdShown(adController: InterstitialAdController) {
        // The listener removes itself on dismissal or failure, so it fires at most once per shown
        // ad.
        adController.addListener(object : DefaultInterstitialAdListener() {
            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                this@InterstitialOnStartManager.onInterstitialFinished(adController)
                adController.removeListener(this)
            }

            override fun onInterstitialFailed(
                interstitial: MoPubInterstitial?,
                errorInfo: MoPubErrorInfo?
            ) {
                adController.removeListener(this)
                this@InterstitialOnStartManager.onInterstitialFinished(adController)
            }
        })
    }

    fun onInterstitialFinished(adController: InterstitialAdController) {
        unfreeze()
        // Reloads the next ad after this one ends; a null experiment id is passed on as an empty
        // string.
        if (getOnStartExperiment().isCacheEnabled) {
            adController.reload(getInterstitialMopubId() ?: "")
        }
    }

    fun onNewIntent(intent: Intent?) {
        // Once a deeplink is flagged, later intents are ignored, and the push flag is left as it
        // is, until an evaluation clears it.
        if (wasFromDeeplink) {
            return
        }
        wasFromDeeplink = isFromDeeplink(intent)
        wasFromPush = isNotificationIntent(intent)
    }

    private fun isNotificationIntent(intent: Intent?): Boolean {
        return intent != null && innerAnalyticsHelper.isNotificationMarked(intent)
    }

    fun onResume() {
        wasStopped = false
    }

    override fun onSessionExpired(isFromAuth: Boolean) {
        // An expiry that comes from auth does not enable the expired-session branch.
        if (isFromAuth) {
            return
        }
        wasSessionExpired = true
    }

    fun onStop() {
        wasStopped = true
    }

    /**
     * Launching any activity other than MenuActivity without interception marks the app as left,
     * which blocks the next interstitial. Before init, or when the launch is intercepted, the flag
     * is cleared.
     */
    fun setAppLeftIfNeeded(shouldIntercept: Boolean, intent: Intent) {
        if (!shouldIntercept && initialized) {
            wasAppLeft =
                intent.component?.className != MenuActivity::class.java.canonicalName
        } else {
            wasAppLeft = false
        }
    }

    /**
     * Blocks the next evaluation whatever the launch target was.
     */
    fun setForceAppLeft() {
        wasAppLeft = true
    }

    /**
     * Public so that callers can release the galleries without an ad finishing; it does nothing if
     * not frozen.
     */
    fun unfreeze() {
        if (!frozen) {
            return
        }
        frozen = false
        for (galleryUXStateController in galleryUXStateControllers) {
            galleryUXStateController.unfreeze()
        }
    }
}
