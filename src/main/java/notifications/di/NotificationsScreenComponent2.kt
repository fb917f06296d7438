/*
 * Declares a component that Factory builds from the screen dependencies plus an InstanceKeeper and
 * a StateKeeper; inject fills a NotificationsScreenMainFragment.
 */
package notifications.di

import app.statekeeper.StateKeeper
import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationsScreenMainFragment
import viewmodel.keeper.InstanceKeeper

interface NotificationsScreenComponent2 {

    interface Factory {

        fun create(
            dependencies: NotificationsScreenDependencies,
            instanceKeeper: InstanceKeeper,
            stateKeeper: StateKeeper
        ): NotificationsScreenComponent2
    }

    fun inject(fragment: NotificationsScreenMainFragment)
}
