/*
 * Base callback for REST calls whose body is wrapped in RestResponse. On success it hands the data
 * to an optional consumer and forwards any attached notification to the notification manager. On a
 * 401 invalid_grant error it clears the shared auth session. Subclasses can override either hook.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.subscribe.Subscriber;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.http.SimpleRestCallback;

import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.RestNotification;
import mobi.garlavel.social.auth.AuthSessionManager;

import mobi.garlavel.app.notifications.RestNotificationManager;

public abstract class GarlaVelRestCallback<V, T extends Subscriber> extends SimpleRestCallback<RestResponse<V>, FunCorpRestError, T> {

	/**
	 * May be null when passed to the second constructor; notifications are then dropped.
	 */
	private final RestNotificationManager notificationManager;

	public GarlaVelRestCallback() {
		this(RestNotificationManager.get());
	}

	public GarlaVelRestCallback(RestNotificationManager notificationManager) {
		this.notificationManager = notificationManager;
	}

	@Nullable
	private ResponseDataConsumer<V> mConsumer;

	@Override
	public void onErrorResponse(T owner, int statusCode, @Nullable FunCorpRestError error) {
		// Only this exact status and error code clear the session. Every other error, or a null
		// error body, is ignored here, and super is not called.
		if (error != null && statusCode == 401 && TextUtils.equals(error.error, "invalid_grant")) {
			onInvalidGrantCallback();
		}
	}

	@Override
	public void onSuccessResponse(T owner, int statusCode, RestResponse<V> response) {
		super.onSuccessResponse(owner, statusCode, response);
		if (mConsumer != null && response != null) {
			mConsumer.consume(response.data);
		}
		if (response != null && response.notifications != null) {
			// The paging flag is true only for a feed whose content has a previous page. For
			// example, a GarlaVelFeed with hasPrev() true passes true, and any other data type
			// passes false.
			if (response.data instanceof GarlaVelFeed) {
				GarlaVelFeed garlaVelFeed = (GarlaVelFeed) response.data;
				onNotification(response.notifications, garlaVelFeed.getContent().paging.hasPrev());
			} else {
				onNotification(response.notifications, false);
			}
		}
	}


	protected void onInvalidGrantCallback() {
		AuthSessionManager.getSharedSession().clearSession();
	}

	protected void onNotification(@NonNull RestNotification notification, Boolean isPaging) {
		if(notificationManager != null) {
			notificationManager.onNotification(notification, isPaging);
		}
	}

	/**
	 * Replaces any earlier consumer; passing null stops delivery.
	 */
	public void setResponseDataConsumer(ResponseDataConsumer<V> consumer) {
		mConsumer = consumer;
	}
}
