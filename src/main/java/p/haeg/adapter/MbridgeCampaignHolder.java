/*
 * Extracts a CampaignEx from an ad object and keeps fields derived from it: its HTML, an ad id, a
 * request id and a JSON copy. loadCampaign fills them once and then returns early until clear
 * drops them. It takes the object directly when it is a CampaignEx, and otherwise searches inside
 * it by reflection with a limit taken from the config. getResponse and getAdType read the JSON
 * copy.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class MbridgeCampaignHolder implements AdPayload {

	public CampaignEx campaign;
	public JSONObject jsonData;
	public String requestId;
	public String adId;
	public String adHtml;

	public final BaseGenericConfig config;
	public final AdSdk sdk;
	public final AdFormat format;
	public final AdObjectType jsonSource;

	// Leaves the "jumpResult" field out of the JSON form of the campaign
	public final ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
		@Override
		public boolean shouldSkipField(FieldAttributes f) {
			return f.getName().equals("jumpResult");
		}

		@Override
		public boolean shouldSkipClass(Class<?> clazz) {
			return false;
		}
	};
	public MbridgeCampaignHolder(BaseGenericConfig config, AdSdk sdk, AdFormat format, AdObjectType jsonSource) {
		this.config = config;
		this.sdk = sdk;
		this.format = format;
		this.jsonSource = jsonSource;
	}

	public void loadCampaign(@NonNull WeakReference<Object> ref) {
		if(campaign != null) {
			return;
		}

		// Checked before the instanceof test and cast below use the CampaignEx type.
		if(!ClassUtils.isClassAvailable("com.mbridge.msdk.foundation.entity.CampaignEx")) {
			return;
		}

		Object ad = ref.get();
		if(ad instanceof CampaignEx) {
			campaign = (CampaignEx) ref.get();
		}
		else {
			// The last argument is the configured value for this SDK and format minus 2, with a
			// floor of 5: a configured 10 gives 8, and a configured 4 gives 5.
			campaign = ReflectionUtils.findObject(jsonSource,
					CampaignEx.class,
					ref.get(),
					Integer.valueOf(Math.max(config.getAdIdParams().getActualMd(sdk, format).intValue() - 2, 5)));

			// When nothing is found, every derived field keeps its value and a later call searches
			// again.
			if (campaign == null) {
				return;
			}
		}

		adHtml = campaign.getAdHtml();

		// A creative id of 0 counts as absent and the campaign id is used instead; otherwise the
		// number becomes the string, for example 123 gives "123".
		if (campaign.getCreativeId() == 0L) {
			adId = campaign.getId();
		} else {
			adId = String.valueOf(campaign.getCreativeId());
		}

		requestId = campaign.getRequestId();
		jsonData = JsonUtils.toJsonObjectWithExclusion(campaign, exclusionStrategy);
	}

	@Override
	public Object getResponse() {
		return jsonData;
	}

	@NonNull
	public AdCreativeType getAdType() {
		// Only a nativeVideoTracking key marks video; any other JSON, or no loaded campaign, gives
		// UNKNOWN.
		if(jsonData == null) {
			return AdCreativeType.UNKNOWN;
		}
		if(jsonData.has("nativeVideoTracking")) {
			return AdCreativeType.VIDEO;
		}
		return AdCreativeType.UNKNOWN;
	}

	@Nullable
	public String getAdId() {
		return adId;
	}

	@Nullable
	public String getRequestId() {
		return requestId;
	}

	@Nullable
	public String getAdHtml() {
		return adHtml;
	}

	public void release() {

	}

	/**
	 * Resets every field loadCampaign sets, so its early return no longer applies and the next
	 * call loads again; release leaves these fields untouched.
	 */
	public void clear() {
		campaign = null;
		jsonData = null;
		requestId = null;
		adId = null;
		adHtml = null;
	}
}
