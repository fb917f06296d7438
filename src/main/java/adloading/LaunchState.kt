/*
 * Pauses registered banners when the process lifecycle stops and resumes them on the next start,
 * using one observer per holder.
 */
package adloading

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import banner.BannerHolder

class LaunchState(private val processLifecycle: Lifecycle) {

    private val observers = HashMap<BannerHolder, LifecycleObserver>()

    fun registerBanner(holder: BannerHolder) {
        val observer = object : DefaultLifecycleObserver {
            // Lets onStart resume a holder only after this observer has paused it; the onStart
            // that addObserver replays on an already started process resumes nothing.
            private var pausedInBackground = false

            override fun onStart(owner: LifecycleOwner) {
                if (pausedInBackground) {
                    pausedInBackground = false
                    holder.resume(true)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                pausedInBackground = true
                holder.pause(true)
            }
        }
        // Registering a holder again swaps in the new observer and removes the old one.
        observers.put(holder, observer)?.let { processLifecycle.removeObserver(it) }
        processLifecycle.addObserver(observer)
    }

    fun unregisterBanner(holder: BannerHolder) {
        observers.remove(holder)?.let { processLifecycle.removeObserver(it) }
    }
}
