/*
 * Lists everything the customize screen's graph needs from its parent. The caller passes an
 * implementation to CustomizeComponent.Factory.create, and Dagger exposes each property as an
 * injectable binding for CustomizeControllerImpl and the fragment.
 */
package mobi.garlavel.gdpr.ui.customize.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gdpr.analytics.GdprAnalytics
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.gdpr.ui.GdprCoordinator
import mobi.garlavel.gdpr.utils.GdprTagHandler
import retrofit2.Retrofit

interface CustomizeDependencies {

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val resourcesProvider: ResourcesProvider

    val coordinator: GdprCoordinator

    val gdprAnalytics: GdprAnalytics

    val gdprTagHandler: GdprTagHandler

    val retrofit: Retrofit

    val gdprStore: GdprStore

    /**
     * This MVIKotlin factory decides how the screen's stores are created, so the parent controls
     * their behaviour.
     */
    val storeFactory: StoreFactory

    val privacyControllerProvider: PrivacyControllerProvider
}
