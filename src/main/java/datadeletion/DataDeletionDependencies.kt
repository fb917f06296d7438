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

/**
 * Everything the data deletion graph takes from its host. Each getter supplies one object that the
 * graph cannot create itself.
 */
interface DataDeletionDependencies {
    fun getActivity(): Activity
    fun getCoroutinesDispatchersProvider(): DispatcherProvider
    fun getAuthSessionManager(): AuthSessionManager
    fun getStoreFactory(): StoreFactory
    fun getSavedStateHandle(): SavedStateHandle
    fun getRetrofit(): Retrofit
    fun getLegalInfoInteractor(): ExternalLinks
    fun getKeyboardController(): KeyboardController
    fun getResourcesProvider(): ResourcesProvider
}
