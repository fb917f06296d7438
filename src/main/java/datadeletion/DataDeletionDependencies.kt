/*
 * Declares the host objects the data deletion feature needs, from activity and dispatchers to
 * auth, state, networking, links, keyboard and resources. SavedStateHandle and Retrofit come from
 * functions, so an implementation may create them per call.
 */
package datadeletion

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.coroutines.DispatcherProvider
import mobi.garlavel.KeyboardController
import app.links.ExternalLinks
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

interface DataDeletionDependencies {
    val activity: Activity
    val coroutinesDispatchersProvider: DispatcherProvider
    val authSessionManager: AuthSessionManager
    val storeFactory: StoreFactory
    fun getSavedStateHandle(): SavedStateHandle
    fun getRetrofit(): Retrofit
    val legalInfoInteractor: ExternalLinks
    val keyboardController: KeyboardController
    val resourcesProvider: ResourcesProvider
}
