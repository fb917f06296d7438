/*
 * Lists everything the container component takes from outside its graph; Dagger exposes each
 * property as a binding that providers inside GdprContainerComponent can inject.
 */
package mobi.garlavel.gdpr.ui.container.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider

import retrofit2.Retrofit

interface GdprContainerDependencies {

    val context: Context

    val resourcesProvider: ResourcesProvider

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val storeFactory: StoreFactory

    val analyticsTracker: AnalyticsTracker

    val retrofit: Retrofit

    val gdprStore: GdprStore

    /**
     * This is a function, not a string; GdprContainerModule calls it only when it builds the
     * per-screen tag handler.
     */
    val tosLinkProvider: () -> String

    val privacyControllerProvider: PrivacyControllerProvider

    val gdprContainerFragmentBuilderProvider: GdprContainerFragmentBuilderProvider

    /**
     * A factory that takes an activity, so the caller can build the attach and detach hooks for
     * whichever activity it passes in.
     */
    val gdprFragmentMethodsProvider: (AppCompatActivity) -> GdprFragmentMethodsProvider
}
