/*
 * Sends gallery viewing events to the event tracker from innerAnalytic.innerEvents(): content
 * viewed, view completed, error shown, progress shown, long content opened, scrolled and zoomed.
 * Each event is filled in with the category and value from trackingValueProvider. Most events also
 * carry the sound flag from soundController and the position returned by
 * contentViewedPositionController. The boolean methods send an event only for a non-null item with
 * a non-empty id and report whether they did. The position-taking overload of
 * trackInnerStatContentEvent first records the position, so the calls that follow read the
 * controller after it has seen that position.
 */
package mobi.garlavel.gallery.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.GarlaVel;

@GalleryScope
public class GalleryAnalyticsEventsManager {

	private final InnerAnalytic innerAnalytic;
	private final SoundController soundController;
	private final ContentViewedPositionController contentViewedPositionController;
	private final TrackingValueProvider trackingValueProvider;

	@Inject
	public GalleryAnalyticsEventsManager(InnerAnalytic innerAnalytic,
										 SoundController soundController,
										 ContentViewedPositionController contentViewedPositionController,
										 TrackingValueProvider trackingValueProvider) {
		this.innerAnalytic = innerAnalytic;
		this.soundController = soundController;
		this.contentViewedPositionController = contentViewedPositionController;
		this.trackingValueProvider = trackingValueProvider;
	}

	/**
	 * The position reaches handleContentViewed only when the item passes the id check. A null
	 * item, or one with a null or empty id, leaves the controller untouched and returns false.
	 */
	public boolean trackInnerStatContentEvent(@Nullable GarlaVel funny, int position) {
		if (funny != null && !TextUtils.isEmpty(funny.id)) {
			// This runs before the delegate so that the controller already has this position when
			// the delegate calls getContentViewedPosition.
			contentViewedPositionController.handleContentViewed(position);
			return trackInnerStatContentEvent(funny);
		}
		return false;
	}

	/**
	 * Returns true once trackContentViewed has been called and false when the item or its id is
	 * missing. The boxed position is passed through as returned.
	 */
	public boolean trackInnerStatContentEvent(@Nullable GarlaVel funny) {
		if (funny != null && !TextUtils.isEmpty(funny.id)) {
			Integer contentViewedPosition = contentViewedPositionController.getContentViewedPosition();
			// getCategory is read twice: once as the category argument and once to derive the
			// item's feed source through getFeedSource.
			innerAnalytic.innerEvents().trackContentViewed(trackingValueProvider.getCategory(), funny.id, trackingValueProvider.getValue(),
					soundController.isSoundEnabled(), funny.isLong, contentViewedPosition,
					funny.getFeedSource(trackingValueProvider.getCategory()), funny.type);
			return true;
		}
		return false;
	}

	/**
	 * There is no id check here. The caller must supply a non-null id, and the time value is
	 * forwarded unchanged along with the current sound flag and position.
	 */
	public void trackContentViewedTime(@NonNull String id, @Nullable String feedSource, long time, @Nullable String contentType) {
		innerAnalytic.innerEvents().trackContentViewCompleted(trackingValueProvider.getCategory(), id, trackingValueProvider.getValue(),
				time, soundController.isSoundEnabled(), contentViewedPositionController.getContentViewedPosition(), feedSource, contentType);
	}

	/**
	 * Builds an ErrorProperty whose first value is the fixed string "retry", followed by the given
	 * code, title and message. It is reported with the item id and feed source but without a sound
	 * flag or position.
	 */
	public boolean trackInnerStatErrorEvent(@Nullable GarlaVel funny, String errorCode, @Nullable String errorTitle, @Nullable String errorMessage) {
		if (funny != null && !TextUtils.isEmpty(funny.id)) {
			ErrorProperty errorProperty = new ErrorProperty("retry", errorCode, errorTitle, errorMessage);

			innerAnalytic.innerEvents().trackErrorViewed(errorProperty, trackingValueProvider.getCategory(),
					funny.id, trackingValueProvider.getValue(), funny.getFeedSource(trackingValueProvider.getCategory()));
			return true;
		}
		return false;
	}

	/**
	 * A shown progress bar is reported through trackErrorViewed, with an ErrorProperty of
	 * "progress_bar" and a null second value. It carries the same category, id, value and feed
	 * source as an error.
	 */
	public boolean trackInnerStatProgressEvent(@Nullable GarlaVel funny) {
		if (funny != null && !TextUtils.isEmpty(funny.id)) {
			innerAnalytic.innerEvents().trackErrorViewed(new ErrorProperty("progress_bar", null),
					trackingValueProvider.getCategory(), funny.id, trackingValueProvider.getValue(),
					funny.getFeedSource(trackingValueProvider.getCategory()));
			return true;
		}
		return false;
	}

	/**
	 * Sends the same set of values as trackInnerStatContentEvent, but to trackLongContentOpened.
	 * Unlike the position overload, it does not update the controller.
	 */
	public boolean trackLongContentOpened(@Nullable GarlaVel funny) {
		if (funny != null && !TextUtils.isEmpty(funny.id)) {
			Integer contentViewedPosition = contentViewedPositionController.getContentViewedPosition();
			innerAnalytic.innerEvents().trackLongContentOpened(trackingValueProvider.getCategory(), funny.id,
					trackingValueProvider.getValue(), soundController.isSoundEnabled(), contentViewedPosition,
					funny.getFeedSource(trackingValueProvider.getCategory()), funny.type);
			return true;
		}
		return false;
	}

	/**
	 * The scroll event omits the sound flag. The category is read once into a local and reused for
	 * getFeedSource, so both arguments see the same value.
	 */
	public boolean trackScrolledContentEvent(@Nullable GarlaVel funny) {
		if (funny != null && !TextUtils.isEmpty(funny.id)) {
			Integer contentViewedPosition = contentViewedPositionController.getContentViewedPosition();
			String category = trackingValueProvider.getCategory();
			innerAnalytic.innerEvents().trackContentScrolled(category, funny.id, trackingValueProvider.getValue(),
					contentViewedPosition, funny.getFeedSource(category), funny.type);
			return true;
		}
		return false;
	}

	/**
	 * Takes a raw id instead of an item. TextUtils.isEmpty treats null and "" alike, so either
	 * skips the event silently, and the void return gives the caller no signal.
	 */
	public void trackZoomInContentEvent(@Nullable String id, @Nullable String zoomIn, @Nullable String zoomOut) {
		if (!TextUtils.isEmpty(id)) {
			innerAnalytic.innerEvents().trackContentZoomed(trackingValueProvider.getCategory(), id, trackingValueProvider.getValue(),
					soundController.isSoundEnabled(), zoomIn, zoomOut);
		}
	}
}
