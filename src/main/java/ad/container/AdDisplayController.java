/*
 * Contract for an ad slot hosted in a ViewGroup between attachToContainer and release, which also
 * reports its ad views keyed by View.
 */
package ad.container;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface AdDisplayController {

	void attachToContainer(ViewGroup container);

	void release();

	void setActive(boolean active);

	int getVisibility();

	void setVisibility(int visibility);

	void pauseAd();

	void resumeAd();

	Map<View, viewtracking.ViewTrackingInfo> getAdViews();
}
