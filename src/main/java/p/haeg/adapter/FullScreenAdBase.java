/*
 * Base class for full-screen ad trackers. It owns a block rule matcher and an AdBlocker scanner,
 * and a subclass supplies the ad adapter through bindAd plus hooks that extract the view and its
 * metadata. attachAd must run first: it binds the ad and then creates the AdTrackerSession used by
 * the load, display, resume, stop, timeout and release paths. On load or display, the ad's view is
 * resolved, its JSON metadata is parsed and matched against block rules. Block-and-send matches
 * pause the ad and block the scanner, while report-and-send matches are only reported. A
 * duration-limit event subscribed in the constructor force-blocks the ad.
 */
package p.haeg.adapter;

import android.app.Activity;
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

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FullScreenAdBase extends AbstractAdNetworkHandler {

    /**
     * Created in the constructor with blockListener and the shared sessionCache, so scanner
     * findings come back through the listener below.
     */
    public final AdBlocker scanner;
    /**
     * Null until loadAd runs. onResume, stopTracking, processDisplay, onTimeout and release all
     * dereference it.
     */
    public AdTrackerSession verifier;
    public BannerDataSource adAdapter;
    public AdFormat adFormat;
    /**
     * The rule matcher, shared with the scanner and set to null on release.
     */
    public BlockRuleMatcher sessionCache;
    /**
     * This class's own verdict: UNKNOWN until verifyAd sets VERIFIED or BLOCKED, and merged with
     * the scanner's verdict in getStateResult.
     */
    public AdStateResult stateResult;
    /**
     * Subscription to the full-screen duration-limit event, removed on release.
     */
    public EventBusParams<Long> timeoutTask;

    /**
     * Receives scanner callbacks. Blocked ads are posted on the event bus and reported with an
     * empty set of report-only reasons.
     */
    public final BlockListener blockListener = new BlockListener() {
        @Override
        public void onAdBlocked(@NonNull WeakReference<WebView> reference, @NonNull Set<AdBlockReason> blockReasons) {
            getFeatures().getEventBus().post(AdEvent.onAdBlocked, blockReasons.toArray(new AdBlockReason[blockReasons.size()]));
            sendBlockReport(reference, blockReasons, new HashSet<>());
        }

        @Override
        public void onAdTypeExtracted() {
            getFeatures().getEventBus().post(AdEvent.onAdTypeExtracted, getAdDetails());
        }

        @Override
        public void onReport(@NonNull WeakReference<WebView> reference, @NonNull Set<AdBlockReason> blockReasons,
                      @NonNull Set<AdBlockReason> reportAndSendAdReasons) {
            // On the report-only path nothing is posted on the bus, and the WebView is unwrapped
            // from its reference before reporting.
            sendBlockReport(reference.get(), blockReasons, reportAndSendAdReasons);
        }
    };


    @Override
    public void onAdLoaded(@Nullable Object obj) {
        // The scanner is prepared before the view is resolved. The adapter is updated even when
        // resolveView returns null, but metadata is checked only when a view exists.
        scanner.prepare();
        Object adView = resolveView(obj, null);
        adAdapter.setAd(adView);
        if (adView != null) {
            processDisplay(obj, adView);
        }
    }

    /**
     * Subclass hook that turns the loaded object into the view to inspect; returning null skips
     * verification on load.
     */
    @Nullable
    public abstract Object resolveView(@Nullable Object obj, @Nullable String methodName);

    /**
     * The display counterpart of resolveView; returning null skips verification on display.
     */
    @Nullable
    public abstract Object getViewObject(@Nullable Object rootObject);

    /**
     * Produces the metadata that processDisplay passes to the session and to rule matching.
     */
    @Nullable
    public abstract JSONObject parseMetadata(@NonNull Object data);

    /**
     * Must create adAdapter, because attachAd calls it before loadAd reads the adapter.
     */
    public abstract void bindAd(Object obj, AdData2 adInfo);

    @Override
    public void onAdDisplayed(@Nullable Object adObj) {
        super.onAdDisplayed(adObj);
        Activity currentActivity;
        // The displayed object is used as the activity when it is one; otherwise the activity
        // currently tracked by ActivityTracker is used.
        if (adObj instanceof Activity) {
            currentActivity = (Activity) adObj;
        } else {
            currentActivity = ActivityTracker.getCurrentActivity();
        }
        adAdapter.setAd(currentActivity);
        getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, currentActivity);
        final Object view = getViewObject(adObj);
        // The adapter holds the activity while the event is posted, then is switched to the
        // extracted view.
        adAdapter.setAd(view);
        if (view != null) {
            processDisplay(adObj, view);
        }
    }


    @Override
    public void onResume() {
        // The verifier must already exist, so attachAd must have run before resume.
        verifier.start();
    }

    @Override
    public void release() {
        // Teardown order: the session, adapter and scanner are released, state is reset, and the
        // timeout subscription is removed before the base release.
        verifier.clear();
        adAdapter.release();
        scanner.release();
        sessionCache = null;
        stateResult = AdStateResult.UNKNOWN;
        getFeatures().getEventBus().unsubscribe(timeoutTask);
        timeoutTask = null;
        super.release();
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.WAIT_FOR_DIAGNOSING;
    }

    @Override
    public AdStateResult getStateResult() {
        // The reported state combines this class's verdict with the scanner's.
        return AdStateResult.getMergedStateResult(stateResult, scanner.getStateResult());
    }

    public AdCreativeType getAdDetails() {
        return adAdapter.getWrapperInfo();
    }

    @Override
    public AdSdk getAdSdk() {
        return adAdapter.getAdSdk();
    }

    @Override
    public void stopTracking() {
        verifier.stop();
    }

    public void attachAd(Object obj, @NonNull AdData2 adInfo, DataEnricher2 dataEnricher) {
        bindAd(obj, adInfo);
        loadAd(adInfo.getAdUnitId(), dataEnricher);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onStop() {
        // Nothing to do
    }

    public final void loadAd(@NonNull String urlOrHtml, DataEnricher2 dataEnricher) {
        // A new session is created on each call. The boolean argument records whether a mediation
        // event exists.
        verifier = new AdTrackerSession<>(createRequest(urlOrHtml),
            adAdapter, dataEnricher, adFormat, getFeatures().getEventBus(),
            getAdNetworkParams().getMediationEvent() != null, getFeatures().getActivityHandlerSet());
        verifier.initialize(urlOrHtml, adAdapter, adAdapter.getBannerData(), dataEnricher);
        // The scanner gets the same adapter and session, so its reports refer to the same ad.
        scanner.attach(adAdapter, verifier);
    }

    @NonNull
    public final AdRequest3 createRequest(@NonNull String data) {
        AdRequest3 request = new AdRequest3(data, adAdapter.getAdSdk());
        request.setPartnerAdFormat(adFormat);
        // The partner format carries the real format, while the request's own format is set to
        // NATIVE.
        request.setAdFormat(AdFormat.NATIVE);
        request.setBiddingId(adAdapter.getAdType());
        request.setMediationSdk(adAdapter.getFallbackAdSdk());
        return request;
    }

    public final void processDisplay(@Nullable Object adReference, Object adView) {
        // The metadata is parsed once and shared between the session and the rule matching.
        final JSONObject metadata = parseMetadata(adView);
        verifier.setAdData(adReference, metadata);
        verifyAd(adReference, metadata);
    }

    public final void verifyAd(Object obj, JSONObject data) {
        Set<BlockMatch> results = null;
        try {
            // A JSONException from collectBlockResults is printed, and stateResult is left
            // unchanged.
            results = sessionCache.collectBlockResults(data);

            // With no match at all, the ad is marked verified and reported, and no block report is
            // sent.
            if (results.isEmpty()) {
                stateResult = AdStateResult.VERIFIED;
                getAdNetworkParams().getEventsBridge().reportVerified(getAdNetworkParams().getMediatorExtraData().getAd(), adFormat, adAdapter.getAdSdk(), getAdNetworkParams().getMediationEvent());
                return;
            }

            Set<AdBlockReason> adBlockReasons = new HashSet<>();
            Set<AdBlockReason> reportAndSendAdReasons = new HashSet<>();
            for (BlockMatch match : results) {
                // Actions other than the two cases below are ignored. Example: one REPORT_AND_SEND
                // match and one BLOCK_AND_SEND match put one reason in each set, so the ad ends
                // BLOCKED and one block report carries both sets.
                final BlockAction blockAction = match.getAdAction(false);

                switch (blockAction) {
                    case REPORT_AND_SEND:
                        reportAndSendAdReasons.add(match.getBlockReason());
                        verifier.reportMatch(obj, data, match, false, false);
                        break;
                    case BLOCK_AND_SEND:
                        adBlockReasons.add(match.getBlockReason());
                        verifier.reportMatch(obj, data, match, true, false);
                        break;
                    default:
                        break;
                }
            }

            // Report-only reasons still leave the ad VERIFIED, but the block report below is still
            // sent, with an empty block set.
            if (adBlockReasons.isEmpty()) {
                stateResult = AdStateResult.VERIFIED;
                getAdNetworkParams().getEventsBridge().reportVerified(getAdNetworkParams().getMediatorExtraData().getAd(), adFormat, adAdapter.getAdSdk(),
                    getAdNetworkParams().getMediationEvent());
            } else {
                stateResult = AdStateResult.BLOCKED;
                // Blocking pauses the adapter and blocks the scanner before the blocked event is
                // posted.
                adAdapter.pause();
                scanner.block();
                getFeatures().getEventBus().post(AdEvent.onAdBlocked, adBlockReasons.toArray(new AdBlockReason[adBlockReasons.size()]));
            }
            // Sent whenever any rule matched. If the switch ignored every match, both sets are
            // empty.
            sendBlockReport(obj, adBlockReasons, reportAndSendAdReasons);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad id is derived from the object passed in, which callers give as a WeakReference, a
     * WebView or the ad reference.
     */
    public final void sendBlockReport(@NonNull Object webviewReference, @NonNull Set<AdBlockReason> matches,
                                 @NonNull Set<AdBlockReason> reportAndSendAdReasons) {
        getAdNetworkParams().getEventsBridge().reportBlocked(
            getAdNetworkParams().getMediatorExtraData().getAd(),
            adFormat, adAdapter.getAdSdk(),
            adAdapter.getAdId(webviewReference), adAdapter.getAdUnitId(),
            getAdNetworkParams().getPublisherEventsBridge(), getAdNetworkParams().getMediationEvent(),
            matches, reportAndSendAdReasons);
    }

    public FullScreenAdBase(@NonNull AdSession2 adSession,
                            @NonNull AdEventHandlerSet adHandler) {
        super(adSession, adHandler);
        setupTimeout();
        adFormat = adHandler.getAdFormat();
        sessionCache = new BlockRuleMatcher();
        // The scanner shares sessionCache with verifyAd; its last argument is false.
        scanner = new AdBlocker(blockListener, adFormat, adSession.getMediatorExtraData().getAd(), sessionCache, false);
        stateResult = AdStateResult.UNKNOWN;
    }

    public final void setupTimeout() {
        timeoutTask = new EventBusParams<>(AdEvent.onFullScreenAdExceededLimitDuration, this::onTimeout);
        getFeatures().getEventBus().subscribe(timeoutTask);
    }

    /**
     * Receives the session duration from the duration-limit event. The ad is reported blocked with
     * APP_EXPERIENCE_FORCE_CLOSE_AD as the only reason and an id derived from null, and then the
     * scanner blocks. Returns Unit because it serves as a Kotlin callback.
     */
    public Unit onTimeout(Long sessionDuration) {
        getFeatures().getEventBus().post(AdEvent.onAdBlocked, AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);
        verifier.setTimeout(sessionDuration);
        Set<AdBlockReason> set = new HashSet<>();
        set.add(AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);
        getAdNetworkParams().getEventsBridge().reportBlocked(
            getAdNetworkParams().getMediatorExtraData().getAd(),
            adFormat,
            adAdapter.getAdSdk(),
            adAdapter.getAdId(null),
            adAdapter.getAdUnitId(),
            getAdNetworkParams().getPublisherEventsBridge(),
            getAdNetworkParams().getMediationEvent(),
            set,
            new HashSet<>());
        scanner.block();
        return Unit.INSTANCE;
    }
}
