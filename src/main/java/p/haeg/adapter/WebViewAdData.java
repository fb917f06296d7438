/*
 * Pulls ad fields out of a WebView-based ad object. AdDataParser yields a JSON whose
 * "webview.elements" array holds param/value pairs, and placeholders such as "{% crid %}" choose
 * which field each value fills. The markup is decoded with the encoding that the "{% encoding %}"
 * element declares and is then classified: XML markup sets hasXml, otherwise a video link builds a
 * data JSON of the collected fields, and otherwise hasHtml is set. getResponse returns the markup
 * for XML or HTML and the data JSON for video. Parsing happens once per instance until reset
 * clears every field.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewAdData implements AdPayload {
    public final AdSdk sdk;
    public final AdFormat format;
    public final AdObjectType trackingType;
    public final AdFormatConfig params;

    public JSONObject webviewJson;
    public JSONObject dataJson;
    public String adm; //xml or html
    public String creativeId;
    public String impressionId;
    public String videoLink;
    public String landingPage;
    public String description;
    public String appName;

    public boolean hasXml;
    public boolean hasVideo;
    public boolean hasHtml;

    @Override
    public Object getResponse() {
        // For video, or when parsing never classified the ad, dataJson is returned and may be
        // null.
        if (hasXml || hasHtml) {
            return adm;
        }
        return dataJson;
    }

    public final PayloadEncoding parseEncoding(JSONArray array) throws JSONException {
        // The first "{% encoding %}" element that has a value wins; elements without a value are
        // skipped, and no match gives NONE.
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            if (obj.optString("param", "").equalsIgnoreCase("{% encoding %}")) {
                if (obj.has("value")) {
                    return PayloadEncoding.fromString(obj.getString("value"));
                }
            }
        }
        return PayloadEncoding.NONE;
    }

    public void parseResponse(@NonNull WeakReference<Object> adRef) {
        if (adRef == null || adRef.get() == null) {
            return;
        }
        // Parsed at most once; reset must be called before a new ad can be parsed.
        if (null != webviewJson) {
            return;
        }
        webviewJson = AdDataParser.parse(trackingType,
                adRef.get(),
                params.getJsonDetails().getMe(),
                params.getJsonDetails().getKeys(),
                params.getJsonDetails().getActualMd(sdk, format));
        if (null == webviewJson) {
            return;
        }
        try {
            // A missing "link" keeps the earlier landingPage.
            landingPage = webviewJson.optString("link", landingPage);
            // A missing "webview" object throws and is logged, which skips classification, so no
            // flag is set and getResponse returns the null dataJson.
            JSONObject webview = webviewJson.getJSONObject("webview");
            if (webview.has("elements")) {
                // Flags are cleared only when an elements array is present.
                hasXml = false;
                hasVideo = false;
                hasHtml = false;
                JSONArray array = webview.getJSONArray("elements");
                PayloadEncoding encoding = parseEncoding(array);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String param = obj.optString("param", "");
                    if (param.equalsIgnoreCase("{% impression_id %}")) {
                        impressionId = obj.optString("value");
                        // optString gives "" for a missing value; it is normalized to null so an
                        // empty id reads as absent.
                        if (impressionId.isEmpty()) {
                            impressionId = null;
                        }
                    } else if (param.equalsIgnoreCase("{% crid %}")) {
                        creativeId = obj.optString("value");
                        if (creativeId.isEmpty()) {
                            creativeId = null;
                        }
                    } else if (param.equalsIgnoreCase("{% adm %}")) {
                        // The encoding is found before this loop runs, so it applies whether the
                        // encoding element comes before or after the markup element.
                        adm = encoding.decode(obj.optString("value", ""));
                    } else if (param.equalsIgnoreCase("{% video_link %}")) {
                        videoLink = obj.optString("value", "");
                        // Set even for an empty link; getVideoType checks emptiness separately.
                        hasVideo = true;
                    } else if (param.equalsIgnoreCase("{% description %}")) {
                        description = obj.optString("value", "");
                    } else if (param.equalsIgnoreCase("{% app_name %}")) {
                        appName = obj.optString("value", "");
                    }
                }
            }
            // XML is tested first, so XML markup with a video link counts as XML and builds no
            // dataJson. Example: adm starting "<?xml" sets hasXml, no adm with a video link builds
            // dataJson, and no adm and no video still sets hasHtml.
            if (adm != null && adm.startsWith("<?xml")) {
                hasXml = true;
            } else if (hasVideo) {
                buildDataJson();
            } else {
                hasHtml = true;
            }
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
    }

    public final void buildDataJson() {
        dataJson = new JSONObject();
        try {
            // With org.json, putting a null value leaves the key out, so unset fields are absent
            // from dataJson.
            dataJson.put("landingPage", this.landingPage);
            dataJson.put("video_link", this.videoLink);
            dataJson.put("creativeId", this.creativeId);
            dataJson.put("impressionId", this.impressionId);
            dataJson.put("description", this.description);
            dataJson.put("appName", this.appName);
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }

    }

    @NonNull
    public AdCreativeType getVideoType() {
        // A null or empty link gives UNKNOWN, even when hasVideo is true.
        if (TextUtils.isEmpty(videoLink)) {
            return AdCreativeType.UNKNOWN;
        } else {
            return AdCreativeType.VIDEO;
        }
    }

    public WebViewAdData(@NonNull AdFormatConfig params, AdSdk sdk, AdFormat format, AdObjectType trackingType) {
        this.params = params;
        this.sdk = sdk;
        this.format = format;
        this.trackingType = trackingType;
    }

    public String getCrid() {
        return creativeId;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getAdm() {
        return adm;
    }

    /**
     * Returns the same field as getAdm; hasXml tells whether it holds XML or HTML.
     */
    public String getHtml() {
        return adm;
    }

    public boolean hasXml() {
        return hasXml;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    /**
     * Clears every field so the next parseResponse parses afresh.
     */
    public void reset() {
        webviewJson = null;
        dataJson = null;
        hasXml = false;
        hasVideo = false;
        hasHtml = false;
        adm = null;
        creativeId = null;
        impressionId = null;
        videoLink = null;
        landingPage = null;
        description = null;
        appName = null;
    }

    public void release() {

    }

}
