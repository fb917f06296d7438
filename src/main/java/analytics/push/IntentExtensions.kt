package analytics.push

import android.content.Intent
import mobi.garlavel.analytics.inner.PushAnalyticsData

/** Lets the extras of this intent unparcel [PushAnalyticsData]. */
fun Intent.setPushAnalyticsClassLoader() {
    // Must run before the extras are first read, since they unparcel with the loader set then.
    setExtrasClassLoader(PushAnalyticsData::class.java.classLoader)
}
