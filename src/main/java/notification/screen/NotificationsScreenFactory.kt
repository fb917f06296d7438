/*
 * Builds the navigation screen for the notifications main fragment. The fragment is created
 * through the FragmentFactory that ScreenBuilders supplies, not through a direct constructor call.
 */
package notification.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationsScreenMainFragment
import navigation.ScreenBuilders

internal object NotificationsScreenFactory {
    fun createScreen(): ScreenBuilders = ScreenBuilders.create {
        createFragment(it)
    }

    /**
     * Instantiating by class name lets the supplied factory decide how the fragment is
     * constructed; the fragment class's own class loader is used.
     */
    private fun createFragment(screenFragmentFactory: FragmentFactory): Fragment =
        screenFragmentFactory.instantiate(
            NotificationsScreenMainFragment::class.java.classLoader!!,
            NotificationsScreenMainFragment::class.java.name
        )
}
