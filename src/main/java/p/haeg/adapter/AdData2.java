/*
 * Holds the data describing one ad for the adapters: the SDK that served it, a weak reference to
 * the ad object, an ad unit id that is empty rather than null when none is given, an optional
 * placement id and price, and mutable size, bundle, extras and override fields filled in later
 * through setters. Adapters read it through getters such as getAdUnitId, getSizeOrDefault and
 * matchPlacementId, and call clear when they are released. After clear, the weak ad reference and
 * most mutable fields are empty.
 */
package p.haeg.adapter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

public class AdData2 {
	@NonNull
	public final AdSdk sdk;
	/**
	 * Weak, so holding this data does not keep the ad object reachable; getAd returns null once
	 * the ad is collected or after clear.
	 */
	public final WeakReference<Object> adRef;
	public AdSdk sdkOverride;
	public Map<String,Object> extras;

	public Bundle bundle;
	public String placementId;
	@NonNull
	public final String adUnitId;
	public final Double price;
	public String width;
	public String height;
	public Object adObject;
	public AdSize2 size;

	public AdData2(@NonNull AdSdk sdk, @NonNull Object ad) {
		this(sdk, ad, null, null,null);
	}

	public AdData2(@NonNull AdSdk sdk, @NonNull Object ad, @Nullable String adUnitId) {
		this(sdk, ad, adUnitId, null,null);
	}

	/**
	 * A null adUnitId is stored as an empty string, which keeps getAdUnitId non-null; the shorter
	 * constructors pass null for every argument after the ones they take.
	 */
	public AdData2(@NonNull AdSdk sdk, @NonNull Object ad, @Nullable String adUnitId, @Nullable String placementId, @Nullable Double price) {
		this.sdk = sdk;
		this.adRef = new WeakReference<>(ad);
		this.adUnitId = adUnitId != null ? adUnitId : "";
		this.placementId = placementId;
		this.price = price;
	}

	@Nullable
	public Bundle getBundle() {
		return bundle;
	}

	public void setBundle(@Nullable Bundle bundle) {
		this.bundle = bundle;
	}

	@Nullable
	public Object getAd() {
		return adRef.get();
	}

	@Nullable
	public Object getAdObject() {
		return adObject;
	}

	@Nullable
	public String matchPlacementId(AdSdk adSdk, AdSdk myAdSdk) {

		// Compares the two SDK values by identity and returns the stored placement id only when
		// they are the same constant, else null.
		return (adSdk == myAdSdk) ? placementId: null;
	}

	@NonNull
	public AdSdk getSdk() {
		return sdk;
	}

	@NonNull
	public String getAdUnitId() {
		return adUnitId;
	}

	public void setSdkOverride(@NonNull AdSdk sdkOverride) {
		this.sdkOverride = sdkOverride;
	}

	@Nullable
	public String getWidth() {
		return width;
	}

	public void setWidth(@Nullable String width) {
		this.width = width;
	}

	@Nullable
	public String getHeight() {
		return height;
	}

	public void setHeight(@Nullable String height) {
		this.height = height;
	}

	public void setAdObject(@Nullable Object adObject) {
		this.adObject = adObject;
	}

	public void setPlacementId(@Nullable String placementId) {
		this.placementId = placementId;
	}

	public void setExtras(@Nullable Map<String,Object> extras, AdFormat adFormat) {
		this.extras = extras;
		// Size is derived only when both keys are present; null extras, or extras without both
		// keys, leave any earlier size in place rather than clearing it.
		if(extras != null && extras.containsKey("width") && extras.containsKey("height")) {
			this.size = new AdSize2(adFormat, extras.get("width"), extras.get("height"));
		}
	}

	public void setSize(AdSize2 size) {
		this.size = size;
	}

	@NonNull
	public AdSize2 getSizeOrDefault(@NonNull AdFormat adFormat) {
		// Builds a new default AdSize2 for the given format on each call when no size was set, so
		// callers never get null.
		return size != null ? size : new AdSize2(adFormat);
	}

	/**
	 * A null key is looked up as an empty key; when the bundle is absent or holds nothing for the
	 * key, the result is the width if it is non-empty, otherwise the ad unit id.
	 */
	@Nullable
	public String getExtraValue(@Nullable String key) {
		String result;
		if(key == null) {
			key = "";
		}
		BaseBundle extras = getBundle();
		if(extras != null) {
			// The bundle value is cast to String, so a value of any other type under this key
			// throws ClassCastException.
			result = (String) extras.get(key);
			if (result != null) {
				return result;
			}

		}
		// Example: with no bundle and width "320" the result is "320"; with width null or "" it is
		// the ad unit id.
		return  !TextUtils.isEmpty(getWidth()) ? getWidth() : getAdUnitId();
	}

	@Nullable
	public String resolvePlacementId(@Nullable String placementId) {
		return !TextUtils.isEmpty(placementId) ? placementId : this.placementId;
	}

	/**
	 * True exactly when the height field holds a non-empty string.
	 */
	public boolean hasAdUnitId() {
		return !TextUtils.isEmpty(height);
	}

	/**
	 * Empties the extras map in place, so a map passed to setExtras is emptied for its other
	 * holders as well; size, sdk, adUnitId and price keep their values.
	 */
	public void clear() {
		Reference<Object> ref = adRef;
		if (ref != null)
			ref.clear();
		bundle = null;
		sdkOverride = null;
		adObject = null;
		placementId = null;
		if (extras != null)
			extras.clear();
		bundle = null;
		width = null;
		height = null;
	}
}
