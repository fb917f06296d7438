/*
 * Reports onStart to the banner delegate when any activity resumes after BannerActionListener
 * opened a URL; other lifecycle events are ignored.
 */
package ad.banner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal class BannerLifecycleCallbacks(val context: Context, val banner: RtbBannerView) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        (context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(this)
        banner.mainHandler.post { banner.delegate?.onStart(banner.adSource) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
