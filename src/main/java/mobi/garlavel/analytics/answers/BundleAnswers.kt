/*
 * Reports saved-state bundles of activities or fragments that reach the size limit. Each report is
 * an analytics event carrying the activity name, fragment name and size in bytes, with separate
 * event names for the activity and fragment cases.
 */
package mobi.garlavel.analytics.answers

import android.os.Bundle

import co.`milavia`.bricks.extras.utils.InformationUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BundleAnswers @Inject constructor() {

    fun trackActivityBundleTooFat(activityName: String, fragmentName: String, sizeBytes: Int) {
        logBundleTooFat("bundle_too_fat_activity", activityName, fragmentName, sizeBytes)
    }

    fun trackFragmentBundleTooFat(activityName: String, fragmentName: String, sizeBytes: Int) {
        logBundleTooFat("bundle_too_fat_fragment", activityName, fragmentName, sizeBytes)
    }

    private fun logBundleTooFat(eventName: String, activityName: String, fragmentName: String, sizeBytes: Int) {
        // The check is inclusive: a size exactly equal to the limit is still logged, and only
        // smaller sizes are dropped.
        if (sizeBytes < bundleSizeLimitBytes) return
        AnalyticsWrapper.log(Event(eventName, BundleSizeExtras(activityName, fragmentName, sizeBytes)))
    }

    /**
     * Passed to Event as its extras; when invoked, it writes the three values into the event's
     * Bundle under fixed keys.
     */
    private class BundleSizeExtras(
        private val activityName: String,
        private val fragmentName: String,
        private val sizeBytes: Int
    ) : Function1<Bundle, Unit> {

        override fun invoke(bundle: Bundle) {
            bundle.putString("activity_name", activityName)
            bundle.putString("fragment_name", fragmentName)
            bundle.putInt("size_bytes", sizeBytes)
        }
    }

    companion object {
        /**
         * The 150 KB limit is converted to bytes once, through InformationUnit, and shared by both
         * tracking methods.
         */
        private val bundleSizeLimitBytes = InformationUnit.KB.toBytes(150)
    }
}
