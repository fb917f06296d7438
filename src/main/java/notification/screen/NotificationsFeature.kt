/*
 * Keeps the notifications screen component in a ComponentHolder. The holder builds the component
 * with createComponent, which passes NotificationsScreenDependencies to the factory from
 * ScreenComponent. setDependenciesProvider gives the holder those dependencies, and getComponent
 * reads the component back from the holder.
 */
package notification.screen

import app.component.ComponentHolder
import app.component.createHolder
import app.notifications.screen.NotificationsScreenComponent
import app.notifications.screen.NotificationsScreenDependencies
import app.notifications.screen.ScreenComponent

object NotificationsFeature {

    private val componentHolder: ComponentHolder<NotificationsComponent, NotificationsScreenDependencies, NotificationsScreenComponent> =
        createHolder(NotificationsFeature::createComponent)

    private fun createComponent(dependencies: NotificationsScreenDependencies) =
        ScreenComponent.createFactory().create(dependencies)

    fun getComponent() = componentHolder.get()

    /**
     * A null provider is passed straight to the holder, and ComponentHolder decides what that does
     * to an existing component.
     */
    fun setDependenciesProvider(provider: (() -> NotificationsScreenDependencies)?) {
        componentHolder.setDependenciesProvider(provider)
    }
}
