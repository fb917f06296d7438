package notifications.setup

import android.content.Context

object NotificationsInitializer {

	/**
	 * Sets up notifications with the application context.

	 * @param context any context; its application context is used
	 */
	fun initialize(context: Context) {
		// Passes the application context, so an activity passed in is not kept.
		ActionType.setup(context.applicationContext)
	}
}
