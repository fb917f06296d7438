package co.milavia.bricks.extras.os;

import android.content.Intent;

/**
 * Interface for intercepting activities, services, etc. by using the {@link IntentsMonitor}.
 *
 */
public interface IntentsInterceptor {

	/**
	 * @return true if the request shall not be passed to {@link #onIntercept(Intent, boolean)} if the monitor is in suspended state
	 */
	boolean canBeSuspended();

	/**
	 * @param intent   The intent that shall be intercepted.
	 * @param activity True if the intent shall start an activity.
	 * @return true if the intent was intercepted and shall not continue its execution.
	 */
	boolean onIntercept(Intent intent, boolean activity);

}
