/*
 * Builds the notifications-frequency MVIKotlin store and keeps one instance in the injected
 * InstanceKeeper, so it is reused for as long as the keeper lives. The store's state is always
 * Unit, so its behaviour comes from NotificationsFrequencyExecutor, which gets the dispatchers,
 * prefs and permission repository injected here. getOrCreate is the only public entry point, and
 * createStore runs only when the keeper holds no store yet.
 */
package mobi.garlavel.onboarding.notifications.domain.store.factory

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.onboarding.notifications.di.scope.NotificationsFrequencyFeatureScope
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyExecutor
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore
import javax.inject.Inject

@NotificationsFrequencyFeatureScope
class NotificationsFrequencyStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val prefs: Prefs,
    private val permissionStateRepository: PostNotificationsPermissionStateRepository,
) {

    private val storeName = NotificationsFrequencyStore::class.qualifiedName

    /**
     * Anonymous object gives the generic store the NotificationsFrequencyStore type by delegating
     * every Store member to it. isAutoInit = true makes the store initialize itself on creation,
     * so no separate init() call is needed. No reducer is passed, so the state never changes from
     * Unit.
     */
    private fun createStore(): NotificationsFrequencyStore =
        object : NotificationsFrequencyStore,
            Store<NotificationsFrequencyStore.Intent, Unit, NotificationsFrequencyStore.Label> by storeFactory.create(
                name = storeName,
                isAutoInit = true,
                initialState = Unit,
                executorFactory = {
                    NotificationsFrequencyExecutor(
                        dispatchersProvider,
                        prefs,
                        permissionStateRepository,
                    )
                }
            ) {}

    fun getOrCreate(): NotificationsFrequencyStore {
        // Returns the store the keeper already retains, or calls createStore and retains the
        // result, so repeated calls return the same instance.
        return instanceKeeper.getStore(::createStore)
    }
}
