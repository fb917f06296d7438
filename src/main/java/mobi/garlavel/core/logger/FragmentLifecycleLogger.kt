/*
 * Logs each fragment lifecycle callback through logMethodCall while its flag is set.
 * ActivityLifecycleLogger registers it recursively on every FragmentActivity. On state save it
 * logs the bundle size, and large bundles get a per-key size breakdown through Timber. The flag is
 * changed only by the internal startLogging and stopLogging, which the activity logger calls.
 */
package mobi.garlavel.core.logger

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.utils.bundle.getSizeInBytes
import java.io.Serializable
import timber.log.Timber

class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * This starts as true, unlike the activity logger's flag, so fragment callbacks are logged
     * even before startLogging runs.
     */
    private var logging = true

    /**
     * Lists the total size first, then one "key=value" line per entry, recursing into nested
     * Bundles and skipping null values.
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

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        if (logging) f::class.logMethodCall("onCreated")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (logging) f::class.logMethodCall("onDestroyed")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (logging) f::class.logMethodCall("onPaused")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (logging) f::class.logMethodCall("onResumed")
    }

    override fun onFragmentSaveInstanceState(
        fm: FragmentManager,
        f: Fragment,
        outState: Bundle
    ) {
        if (!logging) return
        val size = outState.getSizeInBytes()

        // Integer division means the breakdown appears only from 501 KiB (513,024 bytes) upward.
        if (size / 1024 > 500) {
            Timber.tag(f::class.getName()).i(describeBundle(outState))
        }

        f::class.logMethodCall("onSaveInstanceState $size bytes")
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (logging) f::class.logMethodCall("onStarted")
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        if (logging) f::class.logMethodCall("onStopped")
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        if (logging) f::class.logMethodCall("onViewCreated")
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (logging) f::class.logMethodCall("onViewDestroyed")
    }

    internal fun startLogging() {
        logging = true
    }

    internal fun stopLogging() {
        logging = false
    }
}
