/*
 * Dagger module that injects NotificationsFrequencyAnalyticsImpl wherever
 * NotificationsFrequencyAnalytics is requested; the binding itself carries no scope annotation.
 */
package mobi.garlavel.onboarding.notifications.di.modules

import dagger.Binds
import dagger.Module

import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalytics
import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalyticsImpl

@Module
interface AnalyticsModule {

    @Binds
    fun bindNotificationFrequencyAnalytics(
        analytics: NotificationsFrequencyAnalyticsImpl
    ): NotificationsFrequencyAnalytics
}
