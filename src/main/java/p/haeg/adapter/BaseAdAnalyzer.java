/*
 * Runs one verification pass over a single ad object of type T. getAdResult first calls
 * prepareAdJson, which lets the subclass bind the ad, hands it to the ad unit and starts an
 * AdTrackerSession. analyzeAd then matches both the parser's view of the ad and the extracted JSON
 * against BlockRuleMatcher rules and reports the outcome. Callers must set adUnit, ruleParser and
 * sessionKey, and resources if used, before getAdResult. Once it returns, onAdShown tears the
 * instance down, so each instance yields one result.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdResult;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdAnalyzer<T> implements AdStateListener {

    public AdTrackerSession<T> adTracker;
    public T adObject;

    public BlockRuleMatcher ruleMatcher;
    public AdDataParser2 ruleParser;
    public DataEnricher2 options;
    public String sessionKey;
    public AHListener listener;
    public final AdFormat format;
    public BannerDataSource adUnit;
    public final AdEventReporter reporter;
    public final EventBus eventSender;
    public MediationEventListener resources;
    /**
     * Last computed outcome; getAdResult and onAdShown both reset it to UNKNOWN.
     */
    public AdStateResult state;

    public BaseAdAnalyzer(@NonNull T adObject, AdFormat format, @NonNull AdEventReporter reporter, @Nullable AHListener listener, @Nullable DataEnricher2 options) {
        this.format = format;
        this.adObject = adObject;
        this.reporter = reporter;
        this.listener = listener;
        this.ruleMatcher = new BlockRuleMatcher();
        this.state = AdStateResult.UNKNOWN;
        this.options = options;
        this.eventSender = new EventBus(ScopeProvider.INSTANCE.getScope());
    }

    @Override
    public void onAdLoaded(@Nullable Object ad0) {
    }

    @Override
    public void onAdDestroyed() {
        if (adTracker != null) {
            adTracker.clear();
        }
    }

    @Override
    public AdStateResult getAdStateResult() {
        return state;
    }

    @Override
    public AdResult getAdResult() {
        state = AdStateResult.UNKNOWN;
        AdResult result = new AdResult(AdStateResult.VERIFIED);
        // Any exception, including one from an unset adUnit or ruleParser, is swallowed and the
        // default VERIFIED result is returned, so a failed analysis does not block the ad.
        try {
            result = analyzeAd(prepareAdJson());
        } catch (Exception ignored) {
        }
        // The teardown runs on every path and leaves adObject and ruleMatcher null; a second
        // getAdResult would fail inside the try and return VERIFIED.
        onAdShown();
        return result;
    }

    @Override
    public void onAdShown() {
        if (adTracker != null) {
            adTracker.clear();
        }
        if (adUnit != null) {
            adUnit.destroy();
        }
        adObject = null;
        ruleMatcher = null;
        listener = null;
        if (resources != null) {
            resources.release();
            resources = null;
        }
        state = AdStateResult.UNKNOWN;
        options = null;
    }

    @Override
    public void release() {
        if (adUnit != null) {
            adUnit.release();
        }
        if (adTracker != null) {
            adTracker.stop();
        }
    }

    /**
     * Rule matches come from two sources: the parser's JSON view of the ad object and the
     * deduplicated adJson. Both are merged into one set before any action is applied.
     */
    public final AdResult analyzeAd(JSONObject adJson) throws JSONException {
        AdResult result = new AdResult(AdStateResult.VERIFIED);

        JSONObject responseJson = ruleParser.toJson(adObject);

        Set<BlockMatch> ruleMatches = ruleMatcher.collectBlockResults(responseJson);

        Set<BlockMatch> connectionMatches = collectRuleMatches(adObject, adJson);
        ruleMatches.addAll(connectionMatches);

        Set<AdBlockReason> blockReasons = new HashSet<>();
        Set<AdBlockReason> reportReasons = new HashSet<>();

        // With no match at all, the ad is reported as verified and VERIFIED is returned without
        // touching adTracker.
        if (ruleMatches.isEmpty()) {
            state = result.getAdStateResult();
            reporter.reportVerified(adObject, AdFormat.NATIVE, adUnit.getAdSdk(), resources);
            return result;
        }

        for (BlockMatch match : ruleMatches) {
            // The state is merged across all matches, while the block reason kept is that of the
            // last match visited, which depends on HashSet iteration order.
            result = new AdResult(AdStateResult.getMergedStateResult(result.getAdStateResult(), match.getStateResult()), match.getBlockReason());
            BlockAction action = match.getAdAction(false);
            // BLOCK_AND_SEND reports the match with the block flag true and REPORT_AND_SEND with
            // false; any other action only feeds the merged state.
            switch (action) {
                case BLOCK_AND_SEND:
                    blockReasons.add(match.getBlockReason());
                    adTracker.reportMatch(adObject, adJson, match, true, false);
                    break;
                case REPORT_AND_SEND:
                    reportReasons.add(match.getBlockReason());
                    adTracker.reportMatch(adObject, adJson, match, false, false);
                    break;
                default:
                    break;
            }
        }

        if (blockReasons.isEmpty()) {
            reporter.reportVerified(adObject, AdFormat.NATIVE, adUnit.getAdSdk(), resources);
        }

        // Runs whenever at least one rule matched, even when both reason sets are empty.
        reporter.reportBlocked(adObject, format, adUnit.getAdSdk(), adUnit.getAdId(adObject), adUnit.getAdUnitId(), listener, null, blockReasons, reportReasons);

        state = result.getAdStateResult();

        return result;
    }

    @NonNull
    public final Set<BlockMatch> collectRuleMatches(@NonNull T app, @Nullable JSONObject jsonObject) {
        // A null JSON yields an empty set, as does a JSONException thrown during deduplication or
        // matching.
        if (jsonObject == null) {
            return new HashSet<>();
        }
        try {
            return ruleMatcher.collectBlockResults(JsonUtils.deduplicate(jsonObject));
        } catch (JSONException e) {
            return new HashSet<>();
        }
    }

    /**
     * The partner format is fixed to NATIVE, while the ad format comes from this analyzer; the
     * unique id and the mediation id are both set to the ad unit id.
     */
    public final AdRequest3 buildEvent(@NonNull T app, @Nullable JSONObject result) {
        AdRequest3 event = createEvent(app, result);
        event.setPartnerAdFormat(AdFormat.NATIVE);
        event.setAdFormat(format);
        event.setAdUnique(adUnit.getAdUnitId());
        event.setMediationAdUnitId(adUnit.getAdUnitId());
        return event;
    }

    public abstract AdRequest3 createEvent(@NonNull T app, @Nullable JSONObject result);

    public abstract void bindAd(@NonNull T ad);

    @NonNull
    public JSONObject prepareAdJson() {
        bindAd(adObject);
        adUnit.setAd(adObject);
        JSONObject adJson = ruleParser.extractJson(adObject, adUnit.getEventHandler());
        adTracker = new AdTrackerSession<>(buildEvent(adObject, adJson), adUnit, options, format, eventSender, resources != null, false);
        adTracker.initialize(sessionKey, adUnit, adUnit.getBannerData(), options);
        adTracker.setAdData(adObject, adJson);

        return adJson;
    }
}
