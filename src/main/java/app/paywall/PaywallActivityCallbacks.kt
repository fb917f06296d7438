/*
 * Declares callbacks for when an activity is attached or detached.
 */
package app.paywall

import android.app.Activity

interface PaywallActivityCallbacks {
	fun onActivityAttached(activity: Activity)
	fun onActivityDetached(activity: Activity)
}
