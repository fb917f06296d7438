/*
 * Builds a new in-app update store with MVIKotlin's StoreFactory, wiring together the initial
 * state, the startup actions, the executor and the reducer. The injected context, activity,
 * dispatchers provider and activity result manager go only to the executor. The feature helper
 * only supplies the update type.
 */
package mobi.garlavel.inappupdate.store

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

class InAppUpdatesStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val context: Context,
    private val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val activity: AppCompatActivity,
    private val rxActivityResultManager: RxActivityResultManager
) {

    /**
     * Each call builds a separate store. The anonymous object delegates every Store member to the
     * created instance, so it can be returned as InAppUpdatesStore.
     */
    fun create(): InAppUpdatesStore =
        object : InAppUpdatesStore, Store<InAppUpdatesStore.Intent, InAppUpdatesStore.State, InAppUpdatesStore.Label> by storeFactory.create<InAppUpdatesStore.Intent, InAppUpdatesStore.Action, InAppUpdatesStore.Message, InAppUpdatesStore.State, InAppUpdatesStore.Label>(
            name = InAppUpdatesStore::class.java.name,
            initialState = InAppUpdatesStore.State(
                garlaVelAppFeaturesHelper.inAppUpdates.updateType,
                updateStatus = null,
                pendingRequest = null,
                isUpdateChecked = false,
                isCancelledByUser = false,
                isUpdateFailed = false
            ),
            bootstrapper = SimpleBootstrapper(
                InAppUpdatesStore.Action.SubscribeToActivityResultEvent,
                InAppUpdatesStore.Action.CheckUpdate
            ),
            executorFactory = {
                InAppUpdatesExecutor(
                        context,
                        coroutinesDispatchersProvider,
                        rxActivityResultManager,
                        activity
                )
            },
            reducer = InAppUpdatesReducer
        ) {
        }
}
