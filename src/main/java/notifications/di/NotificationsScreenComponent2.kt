package notifications.di

import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationsScreenMainFragment

/**
 * Component that injects the notifications screen main fragment.
 */
interface NotificationsScreenComponent2 {

    interface Factory {

        /**
         * Needs dependencies plus instance and state keepers.
         */
        fun create(
            dependencies: NotificationsScreenDependencies,
            instanceKeeper: mk.c_2,
            stateKeeper: ok.f_2
        ): NotificationsScreenComponent2
    }

    fun inject(fragment: NotificationsScreenMainFragment)
}
