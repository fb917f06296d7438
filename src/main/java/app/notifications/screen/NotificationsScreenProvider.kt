package app.notifications.screen

import ads.source.AdSourceProvider
import mobi.garlavel.notificationsscreen.impl.ui.container.NotificationsScreenContainer

abstract class NotificationsScreenProvider {

    companion object {

        /**
         * The container builder is created only when the provider lambda runs, not here.
         */
        fun provideScreen(
            component: NotificationsScreenComponent
        ): AdSourceProvider = AdSourceProvider {
            NotificationsScreenContainer.Companion.provideBuilder(component)
        }
    }
}
