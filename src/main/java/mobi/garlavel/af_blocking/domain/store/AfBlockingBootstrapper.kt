/*
 * Bootstraps the store by dispatching one action that starts waiting for the AppsFlyer attribution
 * result.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

import javax.inject.Inject

class AfBlockingBootstrapper @Inject constructor() :
    CoroutineBootstrapper<AfBlockingStore.Action>() {

    override fun invoke() {
        dispatch(AfBlockingStore.Action.SubscribeToAppsflyerData)
    }
}
