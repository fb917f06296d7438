/*
 * Extension that makes a FragmentFactory instantiate NotificationsScreenContainer by class name
 * through that class's own loader.
 */
package notificationsscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import mobi.garlavel.notificationsscreen.impl.ui.container.NotificationsScreenContainer

fun FragmentFactory.createNotificationsFragment(): Fragment =
    instantiate(
        NotificationsScreenContainer::class.java.classLoader!!,
        NotificationsScreenContainer::class.java.name
    )
