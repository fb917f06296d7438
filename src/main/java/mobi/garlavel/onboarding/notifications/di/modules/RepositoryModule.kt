/*
 * Dagger module that supplies PostNotificationsPermissionStateRepositoryImpl wherever the domain
 * PostNotificationsPermissionStateRepository interface is injected, so the executor depends only
 * on the interface; this binding has no scope annotation.
 */
package mobi.garlavel.onboarding.notifications.di.modules

import dagger.Binds
import dagger.Module

import mobi.garlavel.onboarding.notifications.data.repository.PostNotificationsPermissionStateRepositoryImpl
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository

@Module
interface RepositoryModule {

    @Binds
    fun bindPostNotificationsPermissionStateRepository(
        repository: PostNotificationsPermissionStateRepositoryImpl
    ): PostNotificationsPermissionStateRepository
}
