/*
 * Gathers the fields of one ad impression and turns them into the JSON bodies used for reporting.
 * Callers fill fields through the setters and public fields, while loadConfig pulls key, versions,
 * user agent and site from the SdkEnvironment and SdkInitializer singletons. buildBaseJson is the
 * shared core: it nests buildMetaJson and calls getCid, and each public builder adds its own keys
 * on top. Each builder catches JSONException, logs it and returns what was built so far. Because
 * org.json removes a key whose value is null, unset fields are simply absent from the output.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest3 {

    /**
     * Fixed at construction: a random UUID unless the two-argument copy constructor supplies one.
     * Sent as imp in every base JSON.
     */
    public final UUID impressionId;

    public String key;
    public String customCid;
    public String userAgent;
    public String qid;
    public AdFormatType adFormatConfig;
    public JSONObject pluginTag;
    public String adUnique;
    public Integer width;
    public Integer height;
    public String path;
    public String tag;
    public String ltag;
    public AdFormat adFormat;
    public AdFormat partnerAdFormat;
    public String html;
    public ErrorType contentType;
    public AdSdk adSdk;
    public AdSdk mediationSdk;
    public Double adResponseTime;
    public String site;
    public String cdn;
    public String accountType;
    public String position;
    public String blockVersion;
    public Integer rdType;
    public String checkedUrl;
    public Double cpm;
    public List<String> urls;
    public JSONObject content;
    public String location;
    public String bundleVersion;
    public String platformVersion;
    public String biddingId;
    public String generatedCid;
    public String payloadData;
    public String configJs;
    public String[] yieldGroupIds;
    public boolean isEbda;
    public boolean isEbdaAlt;
    public boolean isAfc;
    public String videoUrl;
    public Long bidTimestamp;
    public String lineItem;
    public String destination;
    public String mediationAdUnitId;
    public boolean isStatsReport;

    /**
     * Passing false leaves key, versions, user agent and site null until loadConfig or reload
     * runs.
     */
    public AdRequest3(boolean loadConfig) {
        this.impressionId = UUID.randomUUID();
        if (loadConfig) {
            loadConfig();
        }
    }

    public AdRequest3(@Nullable String adUnique, @Nullable AdSdk adSdk) {
        this.impressionId = UUID.randomUUID();
        this.adUnique = adUnique;
        this.adSdk = adSdk;
        loadConfig();
    }

    public AdRequest3(@NonNull AdRequest3 copyFrom) {
        this(copyFrom, UUID.randomUUID());
    }

    /**
     * Copies only the fields assigned below. cpm, bid info, contentType, pluginTag, the flags,
     * lineItem, videoUrl and payloadData start empty, and loadConfig reads the environment values
     * again. urls and content are assigned by reference, so both requests share the same list and
     * JSONObject.
     */
    public AdRequest3(@NonNull AdRequest3 copyFrom, UUID uuid) {
        this.impressionId = uuid;
        this.customCid = copyFrom.customCid;
        this.adUnique = copyFrom.adUnique;
        this.qid = copyFrom.getQid();
        this.width = copyFrom.width;
        this.height = copyFrom.height;
        this.adFormat = copyFrom.adFormat;
        this.partnerAdFormat = copyFrom.partnerAdFormat;
        this.adFormatConfig = copyFrom.adFormatConfig;
        this.mediationSdk = copyFrom.mediationSdk;
        this.adSdk = copyFrom.adSdk;
        this.biddingId = copyFrom.biddingId;
        this.tag = copyFrom.tag;
        this.ltag = copyFrom.ltag;
        this.html = copyFrom.html;
        this.content = copyFrom.content;
        this.urls = copyFrom.urls;
        this.location = copyFrom.location;
        loadConfig();
    }

    public void setAdUnique(String adUnique) {
        this.adUnique = adUnique;
    }

    public void setMediationAdUnitId(String mediationAdUnitId) {
        this.mediationAdUnitId = mediationAdUnitId;
    }

    public void markAsStatsReport() {
        isStatsReport = true;
    }

    public void setCpm(Double cpm) {
        this.cpm = cpm;
    }

    public void setContent(JSONObject content) {
        this.content = content;
    }

    public void setPartnerAdFormat(@NonNull AdFormat partnerAdFormat) {
        this.partnerAdFormat = partnerAdFormat;
    }

    public void setPluginTag(JSONObject pluginTag) {
        this.pluginTag = pluginTag;
    }

    public void setBiddingId(@Nullable String biddingId) {
        this.biddingId = biddingId;
    }

    public void setCustomCid(@Nullable String customCid) {
        this.customCid = customCid;
    }

    public void setQid(@Nullable String qid) {
        this.qid = qid;
    }

    public void setAdFormat(@NonNull AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public void setAdFormatConfig(@Nullable AdFormatType adFormatType) {
        this.adFormatConfig = adFormatType;
    }

    public void setMediationSdk(@Nullable AdSdk mediationSdk) {
        this.mediationSdk = mediationSdk;
    }

    public void setAdSdk(@Nullable AdSdk adSdk) {
        this.adSdk = adSdk;
    }

    /**
     * A null size is ignored, keeping any earlier width and height.
     */
    public void setSize(@Nullable AdSize2 size) {
        if (size == null) return;
        this.width = size.getWidth();
        this.height = size.getHeight();
    }

    public void setLtag(@Nullable String ltag) {
        this.ltag = ltag;
    }

    public void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    public void setHtml(@Nullable String html) {
        this.html = html;
    }

    /**
     * Null is ignored. The five values stored here are what buildDetailJson sends when
     * shouldSendHTML is false.
     */
    public void setBidInfo(@Nullable BlockMatch blockMatch) {
        if (blockMatch == null) return;
        this.path = blockMatch.getReversedBidder();
        this.position = blockMatch.bcid;
        this.blockVersion = blockMatch.version;
        this.rdType = blockMatch.rdType;
        this.checkedUrl = blockMatch.originalCheckedUrl;
    }

    /**
     * Replaces any earlier list. Commas are escaped, so "a,b" becomes "a%2Cb"; the order follows
     * the given set's iteration.
     */
    public void setUrls(@NonNull Set<String> urls) {
        this.urls = new ArrayList<>();
        for (String url : urls) {
            this.urls.add(url.replace(",", "%2C"));
        }
    }

    public void setLocation(@Nullable String location) {
        this.location = location;
    }

    public void setContentType(@NonNull ErrorType contentType) {
        this.contentType = contentType;
    }

    @Nullable
    public String getAdUnique() {
        return adUnique;
    }

    public AdFormat getPartnerAdFormat() {
        return partnerAdFormat;
    }

    @Nullable
    public AdFormatType getAdFormatConfig() {
        return adFormatConfig;
    }

    public UUID getImpressionId() {
        return impressionId;
    }

    @Nullable
    public String getQid() {
        return qid;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getTag() {
        return tag;
    }

    public String getLtag() {
        return ltag;
    }

    @Nullable
    public String getLocation() {
        return location;
    }

    public AdSdk getMediationSdk() {
        return mediationSdk;
    }

    public AdSdk getAdSdk() {
        return adSdk;
    }

    public JSONObject getContent() {
        return content;
    }

    @Nullable
    public String getHtml() {
        return html;
    }

    public void reload() {
        loadConfig();
    }

    public void release() {
    }

    public void setPayloadData(String payloadData) {
        this.payloadData = payloadData;
    }

    /**
     * Reads every value at call time, so reload picks up later changes. Key, user agent, site and
     * app version come from SdkEnvironment, the rest from the initializer's config and report
     * providers.
     */
    public final void loadConfig() {
        SdkEnvironment environment = SdkEnvironment.INSTANCE;
        this.key = environment.getApiKey();
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        bundleVersion = initializer.getConfigProvider().getStringOrEmpty("b_ver");
        bidTimestamp = initializer.getConfigProvider().getLongOrZero("bdTs");
        accountType = initializer.getConfigProvider().getStringOrEmpty("accountType");
        cdn = initializer.getConfigProvider().getStringOrEmpty("cdn");
        userAgent = environment.getUserAgent();
        site = environment.getPackageName();
        platformVersion = environment.getAppVersion();
        generatedCid = initializer.getReportProvider().getStringOrEmpty("gen_cid");
        configJs = initializer.getReportProvider().getStringOrEmpty("config_js");
    }

    /**
     * A non-empty customCid always wins; otherwise an id is derived only when adSdk is set, and
     * the result is empty without it.
     */
    public String getCid() {
        if (!TextUtils.isEmpty(customCid)) {
            return customCid;
        } else {
            // In the derived id a null adUnique adds nothing, but string concatenation turns a
            // null generatedCid or site into the text null, which changes the hash input.
            if (adSdk == null) return "";
            // Derived id: hash of sdk, ad unit, generated cid and site
            return "AH" + ClassUtils.hash(adSdk + (adUnique != null ? adUnique : "") + generatedCid + site);
        }
    }

    /**
     * Returns empty for null, otherwise the version AdapterConfigManager holds for that SDK.
     */
    public final String getSdkVersion(@NonNull AdSdk adSdk) {
        if (adSdk == null) {
            return "";
        }
        return AdapterConfigManager.getInstance().getSdkVersion(adSdk);
    }

    /**
     * A flatter header than buildBaseJson: SDK and format ids, type, user agent, timestamp, key
     * and the nested meta. contentType is read without a null check, so setContentType must run
     * before this.
     */
    @NonNull
    public JSONObject buildHeaderJson() {
        JSONObject headerMap = new JSONObject();
        try {
            if (mediationSdk != null) {
                headerMap.put("mt", mediationSdk.getId());
                headerMap.put("mv", getSdkVersion(mediationSdk));
            }

            if (adSdk != null) {
                headerMap.put("man", adSdk.getId());
                headerMap.put("manv", getSdkVersion(adSdk));
            }
            if (adFormat != null) {
                headerMap.put("adf", adFormat.getId());
            }

            if (partnerAdFormat != null) {
                headerMap.put("padf", partnerAdFormat.getId());
            }

            if (adFormatConfig != null) {
                headerMap.put("adfc", adFormatConfig.getTypeId());
            }
            headerMap.put("type", contentType.name().toLowerCase());
            headerMap.put("ua", userAgent);
            headerMap.put("ts", System.currentTimeMillis());
            headerMap.put("c_ver", "2.12.1");
            headerMap.put("key", key);
            headerMap.put("s_ver", "2.12.1");
            headerMap.put("w_type", "android-sdk");
            headerMap.put("meta", buildMetaJson());
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return headerMap;
    }

    /**
     * Base JSON plus tags and content, marked with the force-close event code and the timeout the
     * caller passes.
     */
    @NonNull
    public JSONObject buildForceCloseJson(long definedTimeout) {
        JSONObject headerJson = new JSONObject();
        try {
            // If buildBaseJson throws, the empty object made above is returned; a later failure
            // returns the base with only part of the additions.
            headerJson = buildBaseJson();
            addTagsAndContent(headerJson);
            headerJson.put("eventType", AdEventType.FORCE_CLOSE.getCode());
            headerJson.put("definedTimeout", definedTimeout);

        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return headerJson;
    }

    @NonNull
    public JSONObject buildResponseJson() {
        JSONObject headerJson = new JSONObject();
        try {
            headerJson = buildBaseJson();
            headerJson.put("exec", 0);
            // A missing response time is sent as 0, while a null cpm leaves cr out.
            headerJson.put("adResponseTime", adResponseTime != null ? adResponseTime : 0);
            headerJson.put("cr", cpm);

            JSONObject meta = new JSONObject();
            meta.put("pt", pluginTag);
            if (mediationSdk != null) {
                meta.put("mediator_version", getSdkVersion(mediationSdk));
            }
            // This small meta replaces the full one buildBaseJson put, so the response carries
            // only pt and mediator_version under meta; a null pluginTag leaves pt out.
            headerJson.put("meta", meta);

        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return headerJson;
    }

    @NonNull
    public JSONObject buildAutoplaySoundJson() {
        JSONObject headerJson = new JSONObject();
        try {
            headerJson = buildBaseJson();
            addTagsAndContent(headerJson);
            headerJson.put("eventType", AdEventType.AUTOPLAY_SOUND.getCode());
            // videoUrl is added only when non-empty.
            if (!TextUtils.isEmpty(videoUrl)) {
                headerJson.put("videoUrl", videoUrl);
            }

        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return headerJson;
    }

    public void setVideoUrl(String eventBaseAdUrl) {
        this.videoUrl = eventBaseAdUrl;
    }

    /**
     * Detail JSON plus b, which records withHtml; buildDetailJson shows how the three flags choose
     * the keys.
     */
    @NonNull
    public JSONObject buildPayloadJson(boolean withHtml, boolean shouldSendHTML, boolean isHarbrApprove) {
        JSONObject headerJson = new JSONObject();
        try {
            headerJson = buildDetailJson(withHtml, shouldSendHTML, isHarbrApprove);
            headerJson.put("b", withHtml);
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return headerJson;
    }

    /**
     * Non-throwing form of buildBaseJson: when it throws, the exception is logged and an empty
     * object is returned.
     */
    @NonNull
    public JSONObject toBaseJson() {
        JSONObject headerJson = new JSONObject();
        try {
            headerJson = buildBaseJson();
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return headerJson;
    }

    /**
     * Core of every builder except buildHeaderJson. ts and isc are read at call time, so two
     * builds of the same request can differ. Ids of the mediation SDK, ad SDK and formats appear
     * only when set, and again inside meta.
     */
    public final JSONObject buildBaseJson() throws JSONException {
        JSONObject baseJson = new JSONObject();
        baseJson.put("key", key);
        baseJson.put("imp", impressionId);
        baseJson.put("w_type", "android-sdk");
        baseJson.put("b_ver", bundleVersion);
        baseJson.put("s_ver", "2.12.1");
        baseJson.put("at", accountType);
        baseJson.put("site", site);
        baseJson.put("loc", location);
        baseJson.put("cdn", cdn);
        // isc is the config service's loaded flag as read at this moment.
        baseJson.put("isc", SdkInitializer.INSTANCE.getConfigService().getLoaded().get());
        baseJson.put("pimp", SdkEnvironment.INSTANCE.getSessionUuid());
        baseJson.put("meta", buildMetaJson());
        baseJson.put("ts", System.currentTimeMillis());
        baseJson.put("qid", qid);
        baseJson.put("c_ver", "2.12.1");
        baseJson.put("cid", getCid());
        baseJson.put("li", lineItem);
        baseJson.put("isEBDA", isEbda);
        baseJson.put("is_ebda", isEbdaAlt);

        if (mediationSdk != null) {
            baseJson.put("mt", mediationSdk.getId());
            baseJson.put("mv", getSdkVersion(mediationSdk));
        }

        if (adSdk != null) {
            baseJson.put("man", adSdk.getId());
            baseJson.put("manv", getSdkVersion(adSdk));
        }
        if (adFormat != null) {
            baseJson.put("adf", adFormat.getId());
        }

        if (partnerAdFormat != null) {
            baseJson.put("padf", partnerAdFormat.getId());
        }

        if (adFormatConfig != null) {
            baseJson.put("adfc", adFormatConfig.getTypeId());
        }
        return baseJson;
    }

    /**
     * Adds the raw creative fields. When content holds ge_vast_content, only that value is sent,
     * as vast_content, and the rest of content is left out.
     */
    public final void addTagsAndContent(@NonNull JSONObject headerJson) throws JSONException {
        headerJson.put("ltag", ltag);
        headerJson.put("tag", tag);
        headerJson.put("html", html);
        headerJson.put("urls", urls);
        if (content != null && content.has("ge_vast_content")) {
            headerJson.put("vast_content", content.get("ge_vast_content"));
        } else {
            headerJson.put("content", content);
        }
    }

    /**
     * Meta block that buildBaseJson and buildHeaderJson nest under meta; adv and target_sdk appear
     * only when adSdk is set.
     */
    public final JSONObject buildMetaJson() throws JSONException {
        JSONObject metaJson = new JSONObject();
        metaJson.put("adup", adUnique);
        metaJson.put("w", width);
        metaJson.put("h", height);
        metaJson.put("ua", userAgent);
        metaJson.put("isEBDA", isEbda);
        metaJson.put("isAfc", isAfc);
        metaJson.put("cr", getCid());
        metaJson.put("dest", destination);
        // Arrays.toString gives text, not a JSON array: {a, b} becomes "[a, b]".
        if (yieldGroupIds != null) {
            metaJson.put("ygIds", Arrays.toString(yieldGroupIds));
        }

        if (mediationSdk != null) {
            metaJson.put("mt", mediationSdk.getId());
            metaJson.put("mv", getSdkVersion(mediationSdk));
        }

        if (adSdk != null) {
            metaJson.put("man", adSdk.getId());
            metaJson.put("manv", getSdkVersion(adSdk));
            metaJson.put("adv", adSdk.getName().toUpperCase());
            metaJson.put("target_sdk", adSdk.getDisplayName());
        }
        if (adFormat != null) {
            metaJson.put("adf", adFormat.getId());
        }

        if (partnerAdFormat != null) {
            metaJson.put("padf", partnerAdFormat.getId());
        }

        if (adFormatConfig != null) {
            metaJson.put("adfc", adFormatConfig.getTypeId());
        }

        metaJson.put("i", SdkEnvironment.INSTANCE.getSessionUuid());
        metaJson.put("l", site);
        metaJson.put("p_ver", platformVersion);
        metaJson.put("data", payloadData);
        MibeFenManager manager = MibeFenManager.INSTANCE;
        // The monitoring keys appear only when a configuration exists. An empty monitored list is
        // sent as [ALL]; otherwise {x, y} is sent as "[x, y]".
        if (manager.getConfiguration() != null) {
            metaJson.put("monitoredQuanoFen", manager.getConfiguration().getMonitoredQuanoFen().length == 0 ? "[ALL]" : Arrays.toString(manager.getConfiguration().getMonitoredQuanoFen()));
            metaJson.put("monitoredSpecificQuanoFen", manager.getConfiguration().getMonitoredSpecificQuanoFen());
            metaJson.put("debugMode", manager.getConfiguration().getDebugConfig());
        }

        metaJson.put("config_ver", configJs);
        metaJson.put("biddingId", biddingId);
        metaJson.put("bdTs", bidTimestamp);

        return metaJson;
    }

    /**
     * isHarbrApprove picks the creative data: ltag, tag, html and urls when true, content or
     * vast_content when false. shouldSendHTML picks r: the literal sample without bid fields, or
     * the checked URL together with the bid info from setBidInfo.
     */
    public final JSONObject buildDetailJson(boolean withHtml, boolean shouldSendHTML, boolean isHarbrApprove) throws JSONException {
        JSONObject payloadJson = buildBaseJson();

        if (isHarbrApprove) {
            payloadJson.put("ltag", ltag);

            // A null or empty tag is replaced by html, so the creative still goes out under tag.
            if (TextUtils.isEmpty(tag)) {
                payloadJson.put("tag", html);
            } else {
                payloadJson.put("tag", tag);
            }

            // html is only attached while tag and html together stay under 512 KB
            if (withHtml && html != null && tag != null && html.length() + tag.length() < 512 * 1024) {
                // The limit counts characters, 512 * 1024 = 524288: a tag of 1000 plus html of
                // 600000 gives 601000, so html is left out. A null tag also keeps html out, even
                // though tag then carries html.
                payloadJson.put("html", html);
            }
            payloadJson.put("urls", urls);
        } else {
            if (content != null && content.has("ge_vast_content")) {
                payloadJson.put("vast_content", content.get("ge_vast_content"));
            } else {
                payloadJson.put("content", content);
            }
        }

        // With sample in r the five bid fields are not sent at all.
        if (shouldSendHTML) {
            payloadJson.put("r", "sample");
        } else {
            payloadJson.put("bdmn", path);
            payloadJson.put("bcid", position);
            payloadJson.put("blVer", blockVersion);
            payloadJson.put("rdType", rdType);
            payloadJson.put("r", checkedUrl);
        }

        // is records which branch above ran.
        payloadJson.put("is", shouldSendHTML);

        return payloadJson;
    }
}
