/*
 * Declares the objects the data deletion component takes from its host graph, such as the MVI
 * store factory, dispatchers, networking and login state. Dagger exposes each property as a
 * provision that this component's modules can inject.
 */
package mobi.garlavel.support.datadeletion.mvi.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.InnerStatIntervalManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager

interface DataDeletionDependencies {
    val keyboardController: KeyboardController
    val privacyAnalyticsTracker: PrivacyAnalyticsTracker
    val innerStatIntervalManager: InnerStatIntervalManager
    /**
     * The host decides which store factory implementation is supplied here.
     */
    val storeFactory: StoreFactory
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val savedStateHandle: SavedStateHandle
    val resourcesProvider: ResourcesProvider
    /**
     * The deletion module builds the repository from this object's rest interface.
     */
    val retrofit: Retrofit
    val context: Context
    val activity: Activity
    val legalInfoInteractor: LegalInfoInteractor
    val authSessionManager: AuthSessionManager
}
