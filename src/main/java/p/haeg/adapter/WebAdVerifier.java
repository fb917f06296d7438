/*
 * Verifies a web or VAST ad against block rules and reports the outcome. A subclass binds the ad
 * into adRequest through bindAd, and attachAd then builds an AdTrackerSession and links it with
 * adRequest to the AdBlocker. onAdLoaded and onAdDisplayed feed the ad network name string to
 * processVastContent, which writes into that session, so attachAd must come first. Extracted VAST
 * URLs are matched against the BlockRuleMatcher, and every outcome goes to the events bridge. A
 * constructor subscription also blocks the ad when a full-screen duration limit is exceeded.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public abstract class WebAdVerifier extends AbstractAdNetworkHandler {

    /**
     * Not assigned in this class, yet startVerification, createRequest and the ad callbacks
     * dereference it, so it must be set before any of them run.
     */
    @NonNull
    public BannerDataSource adRequest;
    /**
     * Verdict from URL matching; getStateResult merges it with the AdBlocker's own state.
     */
    public AdStateResult state;
    public BlockRuleMatcher ruleSet;

    @NonNull
    public final AdBlocker stateTracker;
    public AdTrackerSession nativeVerification;
    public EventBusParams<Long> durationLimit;
    public AdFormat adFormat;

    public WebAdVerifier(@NonNull AdSession2 adSession2, @NonNull AdEventHandlerSet adLinks) {
        super(adSession2, adLinks);
        this.initDurationLimit();
        adFormat = adLinks.getAdFormat();
        // The matcher is created before the AdBlocker so the blocker receives a non-null rule set;
        // webViewListener is already set here because field initializers run before the
        // constructor body, even though it is declared below.
        ruleSet = new BlockRuleMatcher();
        stateTracker = new AdBlocker(webViewListener, adFormat, adSession2.getMediatorExtraData().getAd(), ruleSet, false);
        state = AdStateResult.UNKNOWN;
    }

    public final BlockListener webViewListener = new BlockListener() {

        @Override
        public void onAdTypeExtracted() {
            getFeatures().getEventBus().post(AdEvent.onAdTypeExtracted, AdCreativeType.VIDEO);
        }

        @Override
        public void onAdBlocked(@NonNull WeakReference<WebView> viewRef, @NonNull Set<AdBlockReason> blocks) {
            // A block raised by the AdBlocker is posted to the event bus and then reported with an
            // empty set of delayed reasons.
            getFeatures().getEventBus().post(AdEvent.onAdBlocked, blocks.toArray(new AdBlockReason[blocks.size()]));
            reportResult(viewRef.get(), blocks, new HashSet<>());
        }

        @Override
        public void onReport(@NonNull WeakReference<WebView> viewRef, @NonNull Set<AdBlockReason> blocks, @NonNull Set<AdBlockReason> pending) {
            reportResult(viewRef.get(), blocks, pending);
        }

    };

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        stateTracker.prepare();

        adRequest.setAd(ad);
        // The network name string is what gets parsed as VAST; a null name makes the ad be
        // reported as not verified instead.
        processVastContent(ad, adRequest.getAdNetworkName());

    }

    @Override
    public void onAdDisplayed(@Nullable Object ad) {
        super.onAdDisplayed(ad);

        // An ad that is itself an Activity serves as the context; otherwise the currently tracked
        // activity is used.
        Activity context = ad instanceof Activity ? (Activity) ad : ActivityTracker.getCurrentActivity();

        adRequest.attachActivity(context);
        getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, context);


        adRequest.setAd(ad);
        processVastContent(ad, adRequest.getAdNetworkName());

    }

    public void attachAd(Object ad, @NonNull AdData2 adInfo, DataEnricher2 providerEnricher) {
        // bindAd must run first because startVerification reads adRequest to build the request and
        // the session.
        bindAd(ad, adInfo);
        startVerification(adInfo.getAdUnitId(), providerEnricher);
    }

    public final void startVerification(@NonNull String selfLocation, DataEnricher2 providerEnricher) {
        nativeVerification = new AdTrackerSession<>(createRequest(selfLocation), adRequest, providerEnricher, adFormat, getFeatures().getEventBus(), (getAdNetworkParams().getMediationEvent() != null), getFeatures().getActivityHandlerSet());
        BannerDataSource request = adRequest;
        nativeVerification.initialize(selfLocation, request, request.getBannerData(), providerEnricher);
        stateTracker.attach(adRequest, nativeVerification);
    }

    public abstract void bindAd(Object ad, AdData2 adInfo);

    @NonNull
    public final AdRequest3 createRequest(@NonNull String selfLocation) {
        AdRequest3 request = new AdRequest3(selfLocation, adRequest.getAdSdk());
        // The partner format keeps the original adFormat while the request format is always
        // NATIVE, and the bidding id slot carries the adapter's ad type.
        request.setPartnerAdFormat(adFormat);
        request.setAdFormat(AdFormat.NATIVE);
        request.setBiddingId(adRequest.getAdType());
        request.setMediationSdk(adRequest.getFallbackAdSdk());
        return request;
    }


    public void processVastContent(@Nullable Object creative, @Nullable String content) {
        try {
            if (content == null) {
                // With no content to parse, the ad is reported not verified with
                // AD_VALIDATED_ON_DISPLAY and neither state nor blocker changes.
                getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams().getMediatorExtraData().getAd(), adFormat, DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, adRequest.getAdSdk(), getAdNetworkParams().getMediationEvent());
                return;
            }

            // XML, IO and JSON failures from here on are only logged, so no verified or blocked
            // report is sent for that ad.
            String xml = VastParser.extractVastXml(content);
            JSONObject linear = new JSONObject();
            // The VAST XML travels with the payload of any report.
            linear.put("ge_vast_content", xml);
            nativeVerification.setAdData(creative, linear);
            verifyVastTags(creative, linear, VastParser.extractUrls(xml));

        } catch (XmlPullParserException | IOException | JSONException e) {
            SdkLogger.logException(e);
        }
    }

    /**
     * Each URL is checked against the rules: a BLOCK_AND_SEND match is reported as a block and its
     * reason collected, a REPORT_AND_SEND match is reported and collected as delayed, and other
     * actions are ignored. For URLs a and b where a blocks and b only reports, state becomes
     * BLOCKED, the request is destroyed, one reason is posted, and reportResult gets both sets. An
     * empty URL set gives VERIFIED.
     */
    public final void verifyVastTags(Object creative, @NonNull JSONObject linear, @NonNull Set<String> tags) {
        try {
            Set<AdBlockReason> blockReasons = new HashSet<>();
            Set<AdBlockReason> delayedReasons = new HashSet<>();
            Set<String> processedTags = new HashSet<>();
            for (String url : tags) {
                // After release the matcher is null and the method leaves without setting state or
                // reporting; with no URLs the loop never reaches this check and the ad is marked
                // VERIFIED.
                if (ruleSet == null) {
                    return;
                }

                BlockMatch result = ruleSet.checkUrlDirect(url);

                if (processedTags.contains(url)) {
                    continue;
                }

                switch (result.getAdAction(false)) {
                    case BLOCK_AND_SEND:
                        nativeVerification.reportMatch(creative, linear, result, true, false);
                        blockReasons.add(result.getBlockReason());
                        break;
                    case REPORT_AND_SEND:
                        nativeVerification.reportMatch(creative, linear, result, false, false);
                        delayedReasons.add(result.getBlockReason());
                        break;
                    default:
                        break;
                }

                processedTags.add(url);
            }

            // Only hard blocks decide the state; report-only matches still leave the ad VERIFIED.
            if (blockReasons.isEmpty()) {
                state = AdStateResult.VERIFIED;
                getAdNetworkParams().getEventsBridge().reportVerified(getAdNetworkParams().getMediatorExtraData().getAd(), adFormat, adRequest.getAdSdk(), getAdNetworkParams().getMediationEvent());
            } else {
                state = AdStateResult.BLOCKED;
                adRequest.destroy();
                stateTracker.block();

                getFeatures().getEventBus().post(AdEvent.onAdBlocked, blockReasons.toArray(new AdBlockReason[blockReasons.size()]));
            }

            // Sent in both branches, even when both sets are empty.
            reportResult(creative, blockReasons, delayedReasons);

        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
    }

    public final void reportResult(@NonNull Object adObject, @NonNull Set<AdBlockReason> blockReasons, @NonNull Set<AdBlockReason> delayedBlockReasons) {
        // The reported ad id comes from adRequest.getAdId on the given object, so it depends on
        // that adapter's lookup.
        getAdNetworkParams().getEventsBridge().reportBlocked(getAdNetworkParams().getMediatorExtraData().getAd(), adFormat, adRequest.getAdSdk(), adRequest.getAdId(adObject), adRequest.getAdUnitId(), getAdNetworkParams().getPublisherEventsBridge(), getAdNetworkParams().getMediationEvent(), blockReasons, delayedBlockReasons);
    }

    @Override
    public void pause() {
        adRequest.pause();
        nativeVerification.pause();
    }

    @Override
    public void onResume() {
        nativeVerification.start();
    }

    @Override
    public AdStateResult getStateResult() {
        return AdStateResult.getMergedStateResult(state, stateTracker.getStateResult());
    }

    @Override
    public void release() {
        // Nulling ruleSet makes later verifyVastTags calls return early; the duration subscription
        // is removed using the same EventBusParams instance that was subscribed.
        nativeVerification.clear();
        adRequest.release();
        stateTracker.release();
        ruleSet = null;
        state = AdStateResult.UNKNOWN;

        getFeatures().getEventBus().unsubscribe(durationLimit);
        durationLimit = null;
        super.release();
    }

    @Override
    public void onStop() {
    }

    /**
     * Handler for the exceeded-duration event: posts and reports APP_EXPERIENCE_FORCE_CLOSE_AD,
     * passes the duration to the session as its timeout, blocks the tracker, and returns Unit as
     * the Kotlin function type requires. The state field is left as it was; the block is held by
     * the AdBlocker.
     */
    public Unit onDurationExceeded(Long exceededDuration) {
        getFeatures().getEventBus().post(AdEvent.onAdBlocked, new AdBlockReason[]{AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD});

        nativeVerification.setTimeout(exceededDuration.longValue());
        Set<AdBlockReason> blockedReasons = new HashSet<>();
        blockedReasons.add(AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);

        // No ad object is at hand here, so getAdId receives null.
        getAdNetworkParams().getEventsBridge().reportBlocked(getAdNetworkParams().getMediatorExtraData().getAd(), adFormat, adRequest.getAdSdk(), adRequest.getAdId(null), adRequest.getAdUnitId(), getAdNetworkParams().getPublisherEventsBridge(), getAdNetworkParams().getMediationEvent(), blockedReasons, new HashSet<>());

        stateTracker.block();
        return Unit.INSTANCE;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public AdSdk getAdSdk() {
        return adRequest.getAdSdk();
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.WAIT_FOR_DIAGNOSING;
    }

    public final void initDurationLimit() {
        // Kept in a field so release can unsubscribe the same instance.
        durationLimit = new EventBusParams<>(AdEvent.onFullScreenAdExceededLimitDuration, this::onDurationExceeded);
        getFeatures().getEventBus().subscribe(durationLimit);
    }
}
