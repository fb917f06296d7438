/*
 * Builds the feature's MVI store from the injected StoreFactory, wiring in GdprReducer and a
 * GdprExecutor that uses the repository. The bootstrapper hands SubscribeToExternalEvents to the
 * executor at start. Executor messages then pass through the reducer. The anonymous object
 * forwards every Store call to the created store so the result can be typed as GdprStore.
 */
package mobi.garlavel.gdpr.domain.store.gdpr

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.domain.repository.GdprRepository
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.Action
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.Intent
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.Label
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.Message
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.State
import javax.inject.Inject

class GdprStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: GdprRepository
) {

    /**
     * Each call creates an independent store. Its initial state has all seven DataType entries and
     * answer ids 0 to 3 set to false.
     */
    fun create(): GdprStore =
        object : GdprStore, Store<Intent, State, Label> by storeFactory.create<Intent, Action, Message, State, Label>(
            name = GdprStore::class.java.name,
            initialState = State(
                inProgress = false,
                gvl = null,
                nonTcfVendors = emptyList(),
                nonTcfVendorsIsAccepted = false,
                moreInfoAreShown = DataType.values().associateWith { false },
                answersAreShown = List(4) { index -> index }.associateWith { false }
            ),
            bootstrapper = SimpleBootstrapper(Action.SubscribeToExternalEvents),
            executorFactory = { GdprExecutor(coroutinesDispatchersProvider, repository) },
            reducer = GdprReducer
        ) {}
}
