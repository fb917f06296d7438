/*
 * AdDisplayController that ignores every call and holds no ads.
 */
package ad.container;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;

public class EmptyAdDisplayController implements AdDisplayController {

	@Override
	public void attachToContainer(ViewGroup container) {
	}

	@Override
	public void release() {
	}

	@Override
	public void setActive(boolean active) {
	}

	@Override
	public int getVisibility() {
		// Always GONE, whatever setVisibility was given, so the slot takes no space.
		return View.GONE;
	}

	@Override
	public void setVisibility(int visibility) {
	}

	@Override
	public void pauseAd() {
	}

	@Override
	public void resumeAd() {
	}

	@Override
	public Map<View, viewtracking.ViewTrackingInfo> getAdViews() {
		// Immutable empty map, so there is nothing to track.
		return Collections.emptyMap();
	}
}
