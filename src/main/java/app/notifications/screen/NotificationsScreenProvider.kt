/*
 * Wraps a screen component in an AdSourceProvider. Its adSource getter calls createProvider on
 * every read, so each access builds a fresh container fragment builder.
 */
package app.notifications.screen

import ads.source.AdSourceProvider
import app.api.di.FragmentBuilder
import mobi.garlavel.notificationsscreen.impl.ui.container.NotificationsScreenContainer

abstract class NotificationsScreenProvider {

    companion object {

        fun provideScreen(
            component: NotificationsScreenComponent
        ): AdSourceProvider = object : AdSourceProvider {
            override val adSource: FragmentBuilder<*>
                get() = NotificationsScreenContainer.Companion.createProvider(component)
        }
    }
}
