/*
 * Finds and keeps a banner's identifiers by text search over its object graph. resolveIds locates
 * a string through the cached search, then takes the value after '=' from the config regex match.
 * fetchTag finds a tag string and strips the first match of the tag pattern. Results are held in
 * fields until reset clears the two id fields; tagText is not cleared by reset.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnityBannerAdIds implements AdPayload<Object> {
    public AdNetworkConfig config;
    public final AdSdk sdk;

    public String resolvedBannerId = null;
    public String extractedId = null;
    public String tagText = null;

    @Override
    public Object getResponse() {
        return null;
    }

    public void resolveIds(@NonNull WeakReference<Object> adObject) {
        // The search runs only while no value is held. A failed search leaves the field null, so
        // the next call searches again.
        if (resolvedBannerId == null) {
            // The search root is the target that WebViewUtils.resolveTarget derives from the
            // weakly held ad object, with the depth from the config's url entry. The key, minimum
            // length and depth come from the cid entry.
            ReflectionResult<String> bannerResult = AdTextSearch.searchTextInCache(
                AdObjectType.UNITY_BANNER_CID,
                WebViewUtils.resolveTarget(adObject.get(),
                    config.getUrls()
                        .getActualMd(sdk, AdFormat.BANNER)),
                config.getCid().getKey(),
                false,
                config.getCid().getMl(),
                config.getCid().getActualMd(sdk, AdFormat.BANNER));

            resolvedBannerId = (bannerResult != null) ? bannerResult.getObject() : null;
        }
        if (extractedId == null) {
            // Runs only while no id is held; extractId returns null when resolvedBannerId is still
            // null.
            extractedId = extractId(resolvedBannerId);
        }
    }

    @Nullable
    public final String extractId(@Nullable String url) {
        if (url == null) {
            return null;
        }

        // The pattern is compiled from config on every call. The whole first match is split on '='
        // and the second part is returned. For example, "cid=123" gives "123", "a=b=c" gives "b",
        // and "cid=" or "cid" gives null, because split drops trailing empty parts.
        Pattern pattern = Pattern.compile(config.getCid().getReg());
        Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            String matchedText = matcher.group(0);
            if (matchedText != null) {
                String[] parts = matchedText.split("=");
                return parts.length > 1 ? parts[1] : null;
            }
        }

        return null;
    }

    public String fetchTag(Object containerObj) {
        // A non-empty stored tag is returned without searching.
        if (!TextUtils.isEmpty(tagText)) {
            return tagText;
        }
        ReflectionResult<String> bannerTagResult = AdTextSearch.searchTextInCache(AdObjectType.UNITY_BANNER_TAG,
            containerObj,
            config.getTag().getKey(),
            false,
            config.getTag().getMl(),
            config.getTag().getActualMd(sdk, AdFormat.BANNER));

        if (bannerTagResult == null) {
            return null;
        }

        // The first match of the tag regex is removed from the found string, and the rest is
        // stored for later calls.
        tagText = bannerTagResult.getObject().replaceFirst(config.getTag().getReg(), "");

        return tagText;
    }

    public UnityBannerAdIds(AdNetworkConfig config, AdSdk sdk) {
        this.config = config;
        this.sdk = sdk;
    }

    public String getExtractedId() {
        return extractedId;
    }

    public void reset() {
        resolvedBannerId = null;
        extractedId = null;
    }

    public final void initConfig() {
        // Replaces config with the current banner adapter config from AdapterConfigManager; the
        // cast throws if that config is of another type.
        config = (AdNetworkConfig) AdapterConfigManager.getInstance().getAdapter(
            AdSdk.UNITY,
            AdFormat.BANNER);
    }

    public void refreshConfig() {
        initConfig();
    }
}
