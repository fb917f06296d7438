/*
 * Defines the Dagger component that builds the object graph for the notifications-frequency
 * screen. Outside dependencies come in through a dependencies interface, and the controllers,
 * analytics and repository modules add their bindings. Objects are scoped to the feature scope.
 * The factory must be called with both arguments before inject can fill the fragment's fields.
 */
package mobi.garlavel.onboarding.notifications.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.onboarding.notifications.di.dependencies.NotificationsFrequencyDependencies
import mobi.garlavel.onboarding.notifications.di.modules.AnalyticsModule
import mobi.garlavel.onboarding.notifications.di.modules.ControllersModule
import mobi.garlavel.onboarding.notifications.di.modules.RepositoryModule
import mobi.garlavel.onboarding.notifications.di.scope.NotificationsFrequencyFeatureScope
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment

@NotificationsFrequencyFeatureScope
@Component(
    dependencies = [NotificationsFrequencyDependencies::class],
    modules = [
        ControllersModule::class,
        AnalyticsModule::class,
        RepositoryModule::class,
    ]
)
interface NotificationsFrequencyComponent {

    fun inject(fragment: NotificationsFrequencyFragment)

    @Component.Factory
    interface Factory {

        fun create(
            externalDependencies: NotificationsFrequencyDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper
        ) : NotificationsFrequencyComponent
    }
}
