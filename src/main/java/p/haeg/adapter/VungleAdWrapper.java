/*
 * Finds the Vungle Advertisement behind an ad object by reflection and reads its id and creative
 * id. loadAdvertisement caches the first match for the placement, and getCreativeId caches its own
 * result; clearState clears both. When no Advertisement is found, the creative id is taken from
 * configured text by a regex.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.vungle.warren.model.Advertisement;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VungleAdWrapper implements AdPayload<Object> {

	public Advertisement advertisement = null;
	public String creativeId = null;
	public final AdConfigProvider config;
	public final AdSdk sdk;
	public final String placementId;

	public VungleAdWrapper(AdConfigProvider config, AdSdk sdk, @Nullable String placementId) {
		this.config = config;
		this.sdk = sdk;
		// Null is stored as empty text, so the placement comparison below never runs against null.
		this.placementId = placementId != null ? placementId : "";
	}

	public void reset() {

	}

	public void clearState() {
		advertisement = null;
		creativeId = null;
	}

	@Override
	public Object getResponse() {
		return advertisement;
	}

	public void loadAdvertisement(@NonNull WeakReference<Object> reference) {
		if (!ClassUtils.isClassAvailable("com.vungle.warren.model.Advertisement")) {
			return;
		}
		// A cached advertisement skips the search, while a failed search leaves it null, so the
		// next call searches again.
		if (advertisement == null) {
			Object adObj = reference.get();
			RefGenericConfigQuanoFenDetails iviewConfig = config.getQuanoFenDetails();
			Integer type = iviewConfig.getActualMd(sdk, AdFormat.BANNER);
			// For a ViewGroup with children, the first child is searched instead, using the child
			// config and its value for the search.
			if (reference.get() instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) reference.get();
				if (viewGroup.getChildCount() > 0) {
					adObj = viewGroup.getChildAt(0);
					iviewConfig = config.getChildQuanoFenDetails();
					type = iviewConfig.getActualMd(sdk, AdFormat.BANNER);
				}
			}
			// Takes the first advertisement that belongs to this placement
			Set<Advertisement> ads = ReflectionUtils.findAll(Advertisement.class, adObj, type);
			for (Advertisement advertisement : ads) {
				if (advertisement.getPlacementId() != null && advertisement.getPlacementId().equals(placementId)) {
					this.advertisement = advertisement;
					break;
				}
			}
		}
	}

	public String getAdId(@NonNull WeakReference<Object> reference) {
		loadAdvertisement(reference);
		return advertisement != null ? advertisement.getId() : null;
	}

	public String resolveCreativeId(@NonNull WeakReference<Object> reference) {
		loadAdvertisement(reference);
		return null;
	}


	public String getCreativeId(@Nullable Object obj) {
		// Only a non-empty cached id is returned, so a null or empty result is looked up again on
		// each call.
		if (!TextUtils.isEmpty(creativeId)) {
			return creativeId;
		}
		loadAdvertisement(new WeakReference<>(obj));
		if (advertisement == null) {
			// Without an advertisement, the regex runs over the text that the config finds for
			// this SDK as a banner.
			creativeId = extractRegexValue(config.findValidCid(obj, sdk, AdFormat.BANNER));
		} else {
			creativeId = advertisement.getCreativeId();
		}
		return creativeId;
	}

	@Nullable
	public final String extractRegexValue(@Nullable String htmlString) {
		if (htmlString == null) {
			return null;
		}
		String regPattern = config.getCurrentCidConfig().getReg();
		Pattern regex = Pattern.compile(regPattern);
		Matcher matcher = regex.matcher(htmlString);
		if (!matcher.find() || matcher.group(0) == null) {
			return null;
		}
		// The whole match is split on "=" and the second piece is returned: "cid=42" gives "42",
		// and "a=b=c" gives "b". A match with no "=" gives null.
		String[] split = matcher.group(0).split("=");
		return split.length > 1 ? split[1] : null;
	}
}
