/*
 * Lists what the host graph must supply to the info screen. The component uses this interface as a
 * Dagger component dependency, and each property's type becomes injectable inside it.
 */
package mobi.garlavel.gdpr.ui.info.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gdpr.analytics.GdprAnalytics
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.gdpr.ui.GdprCoordinator
import mobi.garlavel.gdpr.utils.GdprTagHandler
import retrofit2.Retrofit

/**
 * An implementation must return ready instances for every property, because Dagger reads them as
 * provisions instead of constructing them.
 */
interface InfoDependencies {
    val privacyControllerProvider: PrivacyControllerProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val retrofit: Retrofit
    val gdprTagHandler: GdprTagHandler
    val storeFactory: StoreFactory
    val gdprStore: GdprStore
    val gdprAnalytics: GdprAnalytics
    val gdprCoordinator: GdprCoordinator
}
