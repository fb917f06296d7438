/*
 * Logs messenger analytics events for message sends, Sendbird connections and reconnections, and
 * media downloads. Each public method picks a success or failure event name depending on whether a
 * reason or error was given. It then calls logEventWithReason, which builds a bundle with optional
 * time and reason values and logs it through AnalyticsWrapper. The download methods turn an
 * exception into a reason string with reasonFor; the other methods take one of the Reason
 * constants directly.
 */
package mobi.garlavel.messenger.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.utils.bundle.BundleBuilder;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.answers.AnalyticsWrapper;
import mobi.garlavel.analytics.answers.Event;

@Singleton
public class MessengerAnswers {
	/**
	 * Only IOException and its subclasses map to IO_ERROR; every other exception, runtime ones
	 * included, maps to UNKNOWN_ERROR.
	 */
	public final String reasonFor(@NonNull Exception error) {
		String reason;
		if (error instanceof IOException) {
			reason = Reason.IO_ERROR;
		} else {
			reason = Reason.UNKNOWN_ERROR;
		}
		return reason;
	}

	@Inject
	public MessengerAnswers() {
	}

	public final void logEvent(@NonNull String event, long iterations) {
		logEventWithReason(event, iterations, null);
	}

	public final void logEventWithReason(@NonNull String event, long iterations, @Nullable String reason) {
		BundleBuilder builder = new BundleBuilder();
		// A duration of zero counts as absent, so an event logged with 0 carries no time key at
		// all.
		if (iterations != 0L) {
			builder.set("time", iterations);
		}
		// The reason key is added only when a reason is given, so success events logged through
		// logEvent never carry it.
		if (reason != null) {
			builder.set("reason", reason);
		}
		Event analyticsEvent = new Event(event, builder.getBundle());
		AnalyticsWrapper.INSTANCE.log(analyticsEvent);
	}

	/**
	 * Logging file message send
	 *
	 * @param iterations time to send file
	 * @param reason     error if it happened
	 */
	public void fileMessageSend(long iterations, @Nullable @Reason String reason) {
		// A null reason means success. The failure event still records the time taken along with
		// the reason.
		if (reason == null) {
			logEvent("file_message_send_success", iterations);
		} else {
			logEventWithReason("file_message_send_failure", iterations, reason);
		}
	}

	/**
	 * Logging message send
	 *
	 * @param iterations time to send message
	 * @param reason     error if it happened
	 */
	public void messageSend(long iterations, @Nullable @Reason String reason) {
		if (reason == null) {
			logEvent("message_send_success", iterations);
		} else {
			logEventWithReason("message_send_failure", iterations, reason);
		}
	}

	/**
	 * Logging sendbird connection
	 *
	 * @param iterations time to connect
	 * @param reason     error if it happened
	 */
	public void sendbirdConnection(long iterations, @Nullable @Reason String reason) {
		if (reason == null) {
			logEvent("sendbird_connection_success", iterations);
		} else {
			logEventWithReason("sendbird_connection_error", iterations, reason);
		}
	}

	/**
	 * Logging gif file downloads
	 *
	 * @param iterations time to download gif
	 * @param error      error if it happened
	 */
	public void sendbirdGifDownloaded(long iterations, @Nullable Exception error) {
		if (error == null) {
			logEvent("sendbird_gif_download_success", (int) iterations);
		} else {
			String reason = reasonFor(error);
			logEventWithReason("sendbird_gif_download_error", (int) iterations, reason);
		}
	}

	/**
	 * Logging image file downloads
	 *
	 * @param iterations time to download image
	 * @param error      error if it happened
	 */
	public void sendbirdImageDownloaded(long iterations, @Nullable Exception error) {
		if (error == null) {
			logEvent("sendbird_image_download_success", iterations);
		} else {
			String reason = reasonFor(error);
			logEventWithReason("sendbird_image_download_error", iterations, reason);
		}
	}

	/**
	 * Logging sendbird reconnection
	 *
	 * @param iterations time to reconnect
	 * @param reason     error if it happened
	 */
	public void sendbirdReconnection(long iterations, @Nullable @Reason String reason) {
		if (reason == null) {
			logEvent("sendbird_reconnection_success", iterations);
		} else {
			logEventWithReason("sendbird_reconnection_error", iterations, reason);
		}
	}

	/**
	 * Logging video file downloads
	 *
	 * @param iterations time to download
	 * @param error      error if it happened
	 */
	public void sendbirdVideoDownloaded(long iterations, @Nullable Exception error) {
		if (error == null) {
			logEvent("sendbird_video_download_success", iterations);
		} else {
			String reason = reasonFor(error);
			logEventWithReason("sendbird_video_download_error", iterations, reason);
		}
	}

	/**
	 * Holds the reason strings written into failure events. Its retention is SOURCE, so the
	 * annotation only marks parameters for tooling and is not kept in class files at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Reason {
		String BLOCKED_IN_MESSENGER = "blocked_in_messenger";
		String INVALID_CHANNEL = "invalid_channel_";
		String INVALID_SESSION = "invalid_session";
		String INVALID_TOKEN = "invalid_token";
		String INVALID_USER_ID = "invalid_user_id";
		String IO_ERROR = "io_exception";
		String MESSENGER_IS_NOT_ACTIVE = "messenger_is_not_active";
		String NETWORK_ERROR = "network_error";
		String SENDBIRD_DISCONNECTED = "sendbird_disconnected";
		String UNKNOWN_ERROR = "unknown_error";
	}
}
