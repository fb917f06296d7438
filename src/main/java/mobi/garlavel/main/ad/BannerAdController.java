/*
 * Contract for a banner ad covering registration, attaching to a view group, visibility, pausing
 * and resuming, tracked ad views and menu rotation.
 */
package mobi.garlavel.main.ad;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface BannerAdController {

	void register();

	Map<View, viewtracking.ViewTrackingInfo> getAdViews();

	void attachTo(ViewGroup viewGroup);

	void setVisibleFlag(Boolean visible);

	void setAdVisible(int visibility);

	void pauseAd();

	void resumeAd();

	void trySetMenuBannerRotationState(boolean needRotate);
}
