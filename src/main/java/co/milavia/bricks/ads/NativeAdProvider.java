package co.milavia.bricks.ads;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.CustomEventNative;

/**
 * Read-side contract for rendering ad cells. Lookups for a position without a loaded ad give null
 * or false instead of failing, so callers must check before using the result.
 */
public interface NativeAdProvider {

	/**
	 * @param position position in place
	 * @return event native of ad in {@code position} or {@code null} if such ad is not found
	 */
	CustomEventNative getCustomEventNative(int position);

	/**
	 * @param position position at place
	 * @return meta of loaded ad in {@code position} or {@code null} if ad is not loaded
	 */
	NativeAdMeta getLoadedAdMeta(int position);

	/**
	 * @param position position at place
	 * @return {@code true} if ad in {@code position} is loaded
	 */
	boolean isAdLoaded(int position);

	/**
	 * Clear specified ad {@code adView} in {@code position} at place.
	 * @param adView view of ad to clear
	 * @param position of {@code adView}
	 */
	void clearView(View adView, int position);

	/**
	 * Returns the view for the ad at the given position in the stream.
	 * @param position     position in place to render
	 * @param convertView  ad view to reuse
	 * @param parent       the parent that the view is part of
	 * @return the view for the ad at the given position in the stream
	 */
	View renderAdView(int position, View convertView, ViewGroup parent);
}
