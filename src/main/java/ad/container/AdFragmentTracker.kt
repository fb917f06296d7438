package ad.container

import androidx.fragment.app.FragmentManager

class AdFragmentTracker {

    interface Listener {
        fun onEnabledChanged(enabled: Boolean)

        fun onActiveChanged(active: Boolean)
    }

    private val listeners = LinkedHashSet<Listener>()
    private val fragmentManagers = LinkedHashSet<FragmentManager>()
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateEnabled() }

    var isEnabled = true
        private set

    var isActive = true
        private set

    fun attachFragmentManager(fragmentManager: FragmentManager) {
        if (fragmentManagers.add(fragmentManager)) {
            fragmentManager.addOnBackStackChangedListener(backStackListener)
        }
        updateEnabled()
    }

    fun releaseFragmentManager(fragmentManager: FragmentManager) {
        if (fragmentManagers.remove(fragmentManager)) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener)
        }
        updateEnabled()
    }

    fun setActive(active: Boolean) {
        if (isActive == active) return
        isActive = active
        listeners.toList().forEach { it.onActiveChanged(active) }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private fun updateEnabled() {
        val enabled = fragmentManagers.all { it.backStackEntryCount == 0 }
        if (isEnabled == enabled) return
        isEnabled = enabled
        listeners.toList().forEach { it.onEnabledChanged(enabled) }
    }
}
