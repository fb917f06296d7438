/*
 * Logs each activity lifecycle callback through logMethodCall while the logging flag is set. Every
 * FragmentActivity created also gets the shared FragmentLifecycleLogger attached, so its fragments
 * are logged as well. When an activity saves its state, the bundle size is logged, and very large
 * bundles get a per-key size breakdown through Timber. startLogging and stopLogging switch this
 * flag and the fragment logger's flag together; LifecycleLogger owns the instance and registers it
 * with the Application.
 */
package mobi.garlavel.core.logger

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.bundle.getSizeInBytes
import java.io.Serializable
import timber.log.Timber

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    /**
     * One instance is shared by every activity's fragment manager, so toggling it affects all of
     * them at once.
     */
    private val fragmentLogger = FragmentLifecycleLogger()

    private var logging = false

    /**
     * Returns one "key=value" line per entry, with the total size first. A nested Bundle is
     * described recursively as its own multi-line string, and null values are skipped.
     */
    private fun describeBundle(bundle: Bundle): String {
        return buildMap<String, Any> {
            put("size", bundle.getSizeInBytes())

            for (key in bundle.keySet()) {
                when (val value = bundle.get(key)) {
                    is Bundle -> put(key, value.let(::describeBundle))

                    is Parcelable -> put(key, value.getSizeInBytes())

                    is Serializable -> put(key, value.getSizeInBytes())

                    else -> value?.let { put(key, value.getSizeInBytes()) }
                }
            }
        }.entries.joinToString("\n")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (logging) activity::class.logMethodCall("onCreated")

        // The fragment logger is attached even while logging is off, so a later startLogging also
        // covers activities created earlier. Plain Activities have no support fragment manager and
        // are skipped.
        val fragmentActivity = activity as? FragmentActivity ?: return
        // The true flag also delivers callbacks for child fragments nested at any depth.
        fragmentActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLogger, true)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (logging) activity::class.logMethodCall("onDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        if (logging) activity::class.logMethodCall("onPaused")
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        if (!logging) return
        val size = outState.getSizeInBytes()

        // Integer division means only bundles of 501 KiB or more are broken down: 513,024 bytes
        // gives 501 and is logged, while 512,999 gives 500 and is not.
        if (size / 1024 > 500) {
            Timber.tag(activity::class.getName()).i(describeBundle(outState))
        }

        activity::class.logMethodCall("onPostSaveInstanceState $size bytes")
    }

    override fun onActivityResumed(activity: Activity) {
        if (logging) activity::class.logMethodCall("onResumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // From API 29 the post-save callback above reports the finished bundle, so this callback
        // only handles older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return

        val size = outState.getSizeInBytes()
        if (logging) activity::class.logMethodCall("onSaveInstanceState $size bytes")
    }

    override fun onActivityStarted(activity: Activity) {
        if (logging) activity::class.logMethodCall("onStarted")
    }

    override fun onActivityStopped(activity: Activity) {
        if (logging) activity::class.logMethodCall("onStopped")
    }

    val isLogging: Boolean get() = logging

    fun startLogging() {
        logging = true
        fragmentLogger.startLogging()
    }

    fun stopLogging() {
        logging = false
        fragmentLogger.stopLogging()
    }
}
