/*
 * Identifies the splash screen: isSplashActivity tests an activity with Class.isInstance against
 * splashActivityClass, so subclasses of SplashActivity also match.
 */
package mobi.garlavel.config

import android.app.Activity
import mobi.garlavel.splash.SplashActivity

interface ProjectSplashConfig {

    val splashActivityClass: Class<out Activity>

    fun isSplashActivity(activity: Activity): Boolean = splashActivityClass.isInstance(activity)
}

object ProjectSplashConfigImpl : ProjectSplashConfig {

    override val splashActivityClass: Class<out Activity> = SplashActivity::class.java
}
