/*
 * Dagger module whose companion holds two providers with no scope annotation, so each request
 * builds anew: push-notification analytics wrapping the AnalyticsTracker, and the PermissionStore
 * obtained from PermissionStoreProvider.getStore().
 */
package garraria.di

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.cysano.PushNotificationAnalytics
import dagger.Module
import dagger.Provides
import notifications.permission2.PermissionStore
import notifications.permission2.PermissionStoreProvider

@Module
internal abstract class GarraRiaModule {
    @Module
    companion object Provider {
        @Provides
        fun createTracker(analyticsTracker: AnalyticsTracker): PushNotificationAnalytics {
            return PushNotificationAnalytics(analyticsTracker)
        }

        @Provides
        fun createStore(factory: PermissionStoreProvider): PermissionStore {
            return factory.getStore()
        }
    }
}
