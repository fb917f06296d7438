/*
 * Tracks two banner flags, enabled and active, and notifies listeners when either changes. Enabled
 * follows setVisibleFlag. Active is true when the stored FragmentManager has an empty back stack,
 * and it is recomputed on each back-stack change after attachFragmentManager. setFragmentManager
 * chooses which manager is read, while attach and release only add and remove the back-stack
 * listener.
 */
package mobi.garlavel.main.ad

import androidx.fragment.app.FragmentManager

class BannerAdSettings {

    interface Listener {
        fun onEnabledChanged(visible: Boolean)

        fun onActiveChanged(visible: Boolean)
    }

    /**
     * A LinkedHashSet ignores duplicate listeners and notifies them in insertion order.
     */
    private val listeners = LinkedHashSet<Listener>()
    private var fragmentManager: FragmentManager? = null
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateActive() }

    var isBannerEnabled = true
        private set

    var isBannerActive = true
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun setVisibleFlag(visible: Boolean?) {
        // Only an explicit false disables the banner; null and true both enable it.
        val enabled = visible != false
        if (isBannerEnabled == enabled) return
        isBannerEnabled = enabled
        // Iterates over a copy, so a listener can add or remove listeners during notification
        // without a ConcurrentModificationException.
        listeners.toList().forEach { it.onEnabledChanged(enabled) }
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun attachFragmentManager(fragmentManager: FragmentManager) {
        fragmentManager.addOnBackStackChangedListener(backStackListener)
        // Recomputes at once, because the back stack may already hold entries when attached.
        updateActive()
    }

    fun releaseFragmentManager(fragmentManager: FragmentManager) {
        fragmentManager.removeOnBackStackChangedListener(backStackListener)
        // Clears the stored manager only if it is the one being released; releasing a different
        // manager leaves the stored one in place.
        if (this.fragmentManager === fragmentManager) {
            this.fragmentManager = null
        }
    }

    private fun updateActive() {
        // No stored manager counts as zero entries, so the banner reads as active.
        val active = (fragmentManager?.backStackEntryCount ?: 0) == 0
        if (isBannerActive == active) return
        isBannerActive = active
        listeners.toList().forEach { it.onActiveChanged(active) }
    }
}
