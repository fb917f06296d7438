/*
 * Declares one hook that takes an Activity to inject into.
 */
package app.premium

import android.app.Activity

interface PremiumActivityInjector {
    fun inject(activity: Activity)
}
