/*
 * Defaults both the launch class and the type check to SplashActivity. Because the check uses
 * "is", subclasses of SplashActivity also pass it.
 */
package app.config2

import android.app.Activity
import mobi.garlavel.splash.SplashActivity

interface SplashActivityProvider {
    val activityClass: Class<*> get() = SplashActivity::class.java

    fun isSplashActivity(activity: Activity): Boolean = activity is SplashActivity
}
