/*
 * Binds BadgeControllerImpl as the BadgeController under FragmentScope, so one component instance
 * reuses a single controller.
 */
package mobi.garlavel.badge.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.badge.ui.controller.BadgeController
import mobi.garlavel.badge.ui.controller.BadgeControllerImpl
import mobi.garlavel.di.scope.FragmentScope

@Module
abstract class BadgeFeatureModule {

    @FragmentScope
    @Binds
    abstract fun bindController(impl: BadgeControllerImpl): BadgeController
}
