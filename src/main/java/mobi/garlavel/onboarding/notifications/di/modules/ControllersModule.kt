/*
 * Dagger module that binds NotificationsFrequencyControllerImpl to the
 * NotificationsFrequencyController interface; the @NotificationsFrequencyFeatureScope on the
 * binding makes a component of that scope reuse one controller for as long as the component lives.
 */
package mobi.garlavel.onboarding.notifications.di.modules

import dagger.Binds
import dagger.Module

import mobi.garlavel.onboarding.notifications.di.scope.NotificationsFrequencyFeatureScope
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyControllerImpl

@Module
interface ControllersModule {

    @Binds
    @NotificationsFrequencyFeatureScope
    fun bindNotificationsFrequencyController(
        controller: NotificationsFrequencyControllerImpl
    ): NotificationsFrequencyController
}
