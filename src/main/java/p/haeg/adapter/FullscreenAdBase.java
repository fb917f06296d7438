/*
 * Base for full-screen ad handlers. The constructor builds an AdBlocker and an
 * AdSessionController, and attachAd then lets a subclass bind the network's ad object into
 * adAdapter. After that, attachAd initializes the verifier with the adapter and attaches both to
 * the blocker. Block and timeout events go out through the event bus and through the events
 * bridge's reportBlocked. Resume and stop start and stop the blocker, and release tears down the
 * blocker, verifier, adapter and timeout subscription.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

public abstract class FullscreenAdBase extends AbstractAdNetworkHandler {

    public final AdFormat adFormat;
    public final AdBlocker scanner;
    public AdSessionController verifier;
    public AdWrapper adAdapter;

    /**
     * Receives the blocker's callbacks. A block first posts onAdBlocked with the reasons on the
     * event bus, then reports them with an empty set of ad-type errors.
     */
    public final BlockListener blockListener = new BlockListener() {
        @Override
        public void onAdBlocked(@NonNull WeakReference<WebView> innerWebView, @NonNull Set<AdBlockReason> reasons) {
            getFeatures().getEventBus().post(AdEvent.onAdBlocked, (Object[]) reasons.toArray(new AdBlockReason[reasons.size()]));
            onReport(innerWebView, reasons, new HashSet<>());
        }

        @Override
        public void onReport(@NonNull WeakReference<WebView> innerWebView, @NonNull Set<AdBlockReason> reasons, @NonNull Set<AdBlockReason> adGetAdTypeErrors) {
            // Reads adAdapter, so it relies on attachAd having bound an ad. innerWebView.get()
            // returns null once the WebView has been collected, and that null is what getAdId
            // receives.
            getAdNetworkParams().getEventsBridge().reportBlocked(
                getAdNetworkParams().getMediatorExtraData().getAd(),
                adFormat,
                adAdapter.getAdSdk(),
                adAdapter.getAdId(innerWebView.get()),
                adAdapter.getAdUnitId(),
                getAdNetworkParams().getPublisherEventsBridge(),
                getAdNetworkParams().getMediationEvent(),
                reasons,
                adGetAdTypeErrors
            );
        }

        @Override
        public void onAdTypeExtracted() {
            // The URL re-check runs as a background task, while the onAdTypeExtracted post happens
            // right away, without waiting for that task.
            TaskExecutor.getInstance().postToBackground(new CancellableTask(this::refreshAdType));

            getFeatures().getEventBus().post(AdEvent.onAdTypeExtracted, adAdapter.getWrapperInfo());
        }

        // Re-checks the ad against the URLs found for its network
        private void refreshAdType() {
            isBlocked(WebViewUtils2.findAllMatches(adAdapter.getAdNetworkName(), AdapterConfigManager.getInstance().getSplName()));
        }
    };

    /**
     * Handle for the subscription made by setupTimeout; release uses it to unsubscribe and then
     * nulls it.
     */
    public EventBusParams<Long> timeoutTask;


    public FullscreenAdBase(@NonNull AdSession2 adSession, @NonNull AdEventHandlerSet eventHandlers, boolean inBannerService) {
        super(adSession, eventHandlers);
        // setupTimeout uses getFeatures() from the superclass, so it must run after super(). It
        // subscribes onTimeout before the blocker and verifier exist.
        setupTimeout();
        this.adFormat = eventHandlers.getAdFormat();
        this.scanner = new AdBlocker(blockListener, adFormat, adSession.getMediatorExtraData().getAd(), null, inBannerService);
        // The third argument is true only when the session carries a mediation event.
        this.verifier = new AdSessionController(
            adFormat,
            getFeatures().getEventBus(),
            adSession.getMediationEvent() != null,
            getFeatures().getActivityHandlerSet()
        );

    }


    /**
     * Subclasses set adAdapter here. loadAd, the block listener, getAdSdk and onTimeout all
     * dereference it afterwards.
     */
    public abstract void bindAd(Object adObject, AdData2 adData);

    public void attachAd(Object adObject, @NonNull AdData2 adData, @Nullable AdFormatType abTestingFormatType, DataEnricher2 enricher) {
        // bindAd runs first because loadAd passes adAdapter to the verifier and the blocker.
        bindAd(adObject, adData);

        loadAd(
            adData.getAdUnitId(),
            abTestingFormatType,
            enricher
        );
    }

    /**
     * The verifier is initialized with the bound adapter before the blocker is attached, so the
     * blocker receives a verifier that has already been set up.
     */
    public final void loadAd(@NonNull String adUnitId, @Nullable AdFormatType abTestingFormatType, DataEnricher2 enricher) {
        verifier.initialize(
            adUnitId,
            adAdapter,
            abTestingFormatType,
            enricher
        );

        scanner.attach(adAdapter, verifier);
    }


    @Override
    public void onResume() {
        scanner.start();
    }

    @Override
    public AdStateResult getStateResult() {
        return scanner.getStateResult();
    }

    @Override
    public void onStop() {
        scanner.stop();
    }


    @Override
    public void release() {
        // Verifier and adAdapter are nulled after release, so a second call skips them; the
        // blocker is released every time.
        if (scanner != null) {
            scanner.release();
        }

        if (verifier != null) {
            verifier.clear();
            verifier = null;
        }

        if (adAdapter != null) {
            adAdapter.release();
            adAdapter = null;
        }

        // The timeout subscription is removed on every call, including a second release.
        getFeatures().getEventBus().unsubscribe(timeoutTask);
        timeoutTask = null;

        super.release();
    }

    @Override
    public AdSdk getAdSdk() {
        return adAdapter.getAdSdk();
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        // Always DO_NOT_WAIT, whatever the blocker or verifier state.
        return VerificationStatus.DO_NOT_WAIT;
    }

    public boolean isBlocked(@NonNull Set<String> blockedUrls) {
        return scanner.checkBlocked(blockedUrls);
    }

    public boolean isBlockedIn(@NonNull WeakReference<WebView> webView, @NonNull Set<String> blockedUrls) {
        return scanner.checkBlocked(webView, blockedUrls);
    }

    /**
     * Subscribes onTimeout to the full-screen duration-limit event and keeps the handle in
     * timeoutTask.
     */
    public final void setupTimeout() {
        timeoutTask = new EventBusParams<>(AdEvent.onFullScreenAdExceededLimitDuration, this::onTimeout);
        getFeatures().getEventBus().subscribe(timeoutTask);
    }

    /**
     * Handles the duration-limit event. It posts onAdBlocked with the force-close reason and
     * reports that reason with no ad-type errors, passing a null WebView to getAdId. It then stops
     * the blocker and passes it the received time. It returns Unit because the event bus invokes
     * it through a Kotlin function reference.
     */
    public Unit onTimeout(Long time) {
        getFeatures().getEventBus().post(AdEvent.onAdBlocked, new AdBlockReason[]{AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD});

        Set<AdBlockReason> adBlockReasons = new HashSet<>();
        adBlockReasons.add(AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);

        getAdNetworkParams().getEventsBridge().reportBlocked(
            getAdNetworkParams().getMediatorExtraData().getAd(),
            adFormat,
            adAdapter.getAdSdk(),
            adAdapter.getAdId(null),
            adAdapter.getAdUnitId(),
            getAdNetworkParams().getPublisherEventsBridge(),
            getAdNetworkParams().getMediationEvent(),
            adBlockReasons,
            new HashSet<>()
        );

        scanner.stop();
        scanner.onTimeout(time);

        return Unit.INSTANCE;
    }

}
