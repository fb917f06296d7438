/*
 * Runs the one-time setup of the RTB SDK: consent, location access, the app's label and version
 * name, and the shared MRAID globals. Because initialize is synchronized and checks the
 * initialized flag, repeated or concurrent calls do the work at most once per process.
 */
package rtb.sdk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import app.consent4.RtbConsentHelper
import rtb.AppInfoHolder
import rtb.GeoHelper
import java.lang.ref.WeakReference
import mraid.MraidGlobals
import mraid.ScreenSizeReader

internal object RtbSdkInitializer {
    @JvmField
    var initialized = false

    @Synchronized
    @Throws(PackageManager.NameNotFoundException::class)
    fun initialize(context: Context) {
        if (initialized) return
        // The flag is set before any work is done, so if a lookup throws NameNotFoundException,
        // later calls still return early and the rest of the setup is not retried.
        initialized = true

        RtbConsentHelper.init(context)

        // Only the application context is kept, and only through a weak reference.
        GeoHelper.applicationContext = WeakReference(context.applicationContext)
        GeoHelper.locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val applicationInfo: ApplicationInfo =
            context.packageManager.getApplicationInfo(context.applicationContext.packageName, 0)
        context.applicationContext.packageName
        AppInfoHolder.appName =
            context.applicationContext.packageManager.getApplicationLabel(applicationInfo)
                .toString()
        val info: PackageInfo =
            context.applicationContext.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                0
            )
        AppInfoHolder.versionName = info.versionName
        // A logger that was already set elsewhere is kept, while debugEnabled is switched on
        // either way.
        if (MraidGlobals.sharedLogger == null) {
            MraidGlobals.sharedLogger = ScreenSizeReader(context)
        }
        MraidGlobals.debugEnabled = true
    }
}
