/*
 * Maps the feature's interfaces to their implementations.
 */
package mobi.garlavel.af_blocking.di.modules

import dagger.Binds
import dagger.Module
import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalytics
import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalyticsImpl
import mobi.garlavel.af_blocking.di.scope.AfBlockingFeatureScope
import mobi.garlavel.af_blocking.ui.controller.AfBlockingController
import mobi.garlavel.af_blocking.ui.controller.AfBlockingControllerImpl

@Module
interface AfBlockingModule {
    @Binds
    @AfBlockingFeatureScope
    fun bindAfBlockingController(impl: AfBlockingControllerImpl): AfBlockingController

    /**
     * Unscoped, so each injection gets a new analytics object, which holds only the tracker.
     */
    @Binds
    fun bindAfBlockingFeatureAnalytics(analytics: AfBlockingFeatureAnalyticsImpl): AfBlockingFeatureAnalytics
}
