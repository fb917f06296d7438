/*
 * Pulls a loaded Fyber ad's markup, VAST flag, creative id and InneractiveAdSpot out of the ad
 * object by reflection. It is driven by per-SDK and per-format entries in an AdNetworkConfig2.
 * parseResponse is the entry point. It keeps a weak reference to the ad, finds the spot, and
 * chooses the fullscreen unit controller as the search source, or the ad itself when there is no
 * controller. It then fills the mutable fields that the getters read, using findText for lookups
 * and extractCid for regex trimming. release drops only the ad and spot references, while reset
 * also clears every extracted value.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FyberBannerAd2 implements AdPayload<Object> {

    public final AdNetworkConfig2 config;
    public final AdSdk sdk;
    public final AdFormat adFormat;
    @Nullable
    public final String spotId;
    public final FyberReflectionIds reflectionIds;
    /**
     * Starts as an empty weak reference, so release can clear it even when parseResponse never
     * ran.
     */
    public WeakReference<Object> adRef = new WeakReference<>(null);
    @Nullable
    public InneractiveAdSpot adSpot;
    @Nullable
    public String adMarkup;
    @Nullable
    public String creativeId;
    /**
     * True only when the markup came from one of the two VAST tag lookups rather than the HTML
     * view lookup.
     */
    public boolean vast;

    public FyberBannerAd2(AdNetworkConfig2 config, AdSdk sdk, AdFormat adFormat, @Nullable String spotId, FyberReflectionIds reflectionIds) {
        this.config = config;
        this.sdk = sdk;
        this.adFormat = adFormat;
        this.spotId = spotId;
        this.reflectionIds = reflectionIds;
    }

    public void parseResponse(@NonNull WeakReference<Object> reference) {
        // The reference is stored before the null check, so release clears whatever was last
        // passed in, even a reference that is already cleared.
        adRef = reference;
        Object ad = reference.get();
        // If the ad was collected, no field is touched, so values from an earlier parse stay until
        // reset.
        if (ad == null) {
            return;
        }
        adSpot = findAdSpot(ad);
        Object source = ReflectionUtils.findObject(reflectionIds.getInneractiveFullscreenUnitController(),
                InneractiveFullscreenUnitController.class, ad, config.getFullscreen().getActualMd(sdk, adFormat));
        if (source == null) {
            source = ad;
        }
        String vastTag = findText(reflectionIds.getVastTag(), source, config.getTagVast());
        // The escaped VAST tag is tried only when the plain tag yields null. findText also turns
        // empty text into null, so an empty plain tag falls through too.
        if (vastTag == null) {
            vastTag = findText(reflectionIds.getVastEscapedTag(), source, config.getTagVastEs());
        }
        vast = vastTag != null;
        // With no VAST tag the HTML view text is used, and adMarkup can end up null.
        adMarkup = vast ? vastTag : findText(reflectionIds.getHtmlViewTag(), source, config.tagHtmlViewConfig);
        creativeId = extractCid(findText(reflectionIds.getCid(), source, config.getCid()));
    }

    /**
     * First searches the ad's object graph for the spot directly. If that fails and a spotId was
     * given, it finds the InneractiveAdSpotManager inside the ad and returns the first of its
     * spots whose requested spot id equals spotId. It returns null when there is no manager or no
     * spot matches.
     */
    @Nullable
    public final InneractiveAdSpot findAdSpot(@NonNull Object ad) {
        InneractiveAdSpot spot = ReflectionUtils.findObject(reflectionIds.getInneractiveAdSpotString(), InneractiveAdSpot.class,
                ad, config.getUnitId().getActualMd(sdk, adFormat));
        // Without a spotId there is nothing to match the manager's spots against, so the direct
        // result is returned even when it is null.
        if (spot != null || spotId == null) {
            return spot;
        }
        InneractiveAdSpotManager manager = ReflectionUtils.findObject(reflectionIds.getInneractiveAdSpotManager(),
                InneractiveAdSpotManager.class, ad, config.getMapH().getActualMd(sdk, adFormat));
        if (manager == null) {
            return null;
        }
        for (InneractiveAdSpot candidate : ReflectionUtils.findAll(InneractiveAdSpot.class, manager, config.getMapH().getActualMd(sdk, adFormat))) {
            if (spotId.equals(candidate.getRequestedSpotId())) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Returns null when the config entry is missing or has an empty key. Otherwise it runs a
     * cached text search with the entry's key, its ml value and its getActualMd value for this SDK
     * and format. An empty result also becomes null, so callers only need a null check.
     */
    @Nullable
    public final String findText(AdObjectType objType, @NonNull Object source, @Nullable RefStringConfigQuanoFenDetails details) {
        if (details == null || TextUtils.isEmpty(details.getKey())) {
            return null;
        }
        ReflectionResult<String> result = AdTextSearch.searchTextInCache(objType, source, details.getKey(), false,
                details.getMl(), details.getActualMd(sdk, adFormat));
        return result == null || TextUtils.isEmpty(result.getObject()) ? null : result.getObject();
    }

    /**
     * Null text is returned as it is, and with no regex configured the text passes through
     * unchanged. Otherwise the first match counts: it returns group 1 if the pattern has groups,
     * else the whole match. Example: pattern "cid=(\w+)" on "x cid=ab9 y" gives "ab9", and without
     * the parentheses it gives "cid=ab9". No match gives null.
     */
    @Nullable
    public final String extractCid(@Nullable String text) {
        String reg = config.getCid().getReg();
        if (text == null || TextUtils.isEmpty(reg)) {
            return text;
        }
        // The pattern is compiled again on every call.
        Matcher matcher = Pattern.compile(reg).matcher(text);
        if (!matcher.find()) {
            return null;
        }
        return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
    }

    public boolean isVast() {
        return vast;
    }

    @Nullable
    @Override
    public Object getResponse() {
        return adMarkup;
    }

    @Nullable
    public String getAdNetworkName() {
        return adMarkup;
    }

    @Nullable
    public String getCreativeId() {
        return creativeId;
    }

    @Nullable
    public String getAdId() {
        // Null before a spot is found and after release or reset.
        return adSpot != null ? adSpot.getLocalUniqueId() : null;
    }

    @Nullable
    public String getPlacementId() {
        // Prefers the spot's requested id and falls back to the spotId given to the constructor.
        return adSpot != null && adSpot.getRequestedSpotId() != null ? adSpot.getRequestedSpotId() : spotId;
    }

    @Nullable
    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public void release() {
        // Keeps adMarkup, creativeId and vast, so the getters still return them after release.
        adRef.clear();
        adSpot = null;
    }

    public void reset() {
        release();
        adMarkup = null;
        creativeId = null;
        vast = false;
    }
}
