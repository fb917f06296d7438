/*
 * Turns a built NotificationsScreenComponent into the main notifications fragment's builder by
 * delegating to NotificationsScreenMainFragment.createProvider.
 */
package brabevik

import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationsScreenMainFragment
import app.api.di.FragmentBuilder

object NotificationsScreenFactory {
    fun provideMainScreen(component: NotificationsScreenComponent): FragmentBuilder<*> {
        return NotificationsScreenMainFragment.createProvider(component)
    }
}
