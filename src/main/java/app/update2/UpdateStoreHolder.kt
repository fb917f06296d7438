/*
 * Builds UpdateStore instances that delegate all of their work to a store made by StoreFactory.
 * create wraps the holder in a StoreDelegate. On construction, StoreDelegate asks the factory for
 * a store with a fixed initial state, a bootstrapper holding Start and Init, an executor factory
 * and InAppUpdatesReducer. Every UpdateStore member then forwards to that single store.
 */
package app.update2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.coroutines.DispatcherProvider
import app.experiments3.FeatureConfig
import app.observers.Disposable
import app.observers.Observer
import app.results.ActivityResultDispatcher
import store.ActionBootstrapper
import store.StoreFactory

class UpdateStoreHolder(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val context: Context,
    private val garlaVelAppFeaturesHelper: FeatureConfig,
    private val activity: AppCompatActivity,
    private val rxActivityResultManager: ActivityResultDispatcher,
) {

    fun create(): UpdateStore {
        return StoreDelegate(this)
    }

    /**
     * holder is a plain constructor parameter, not a field; it is read by the property initializer
     * and captured by the executorFactory lambda.
     */
    private class StoreDelegate(holder: UpdateStoreHolder): UpdateStore {

        /**
         * The class name serves as the store name. updateType is read from the feature config
         * once, when this delegate is built, and the checked, cancelled and failed flags all start
         * false.
         */
        private val storeAccessor = holder.storeFactory.create(
            UpdateStore::class.java.name,
            initialState = UpdateStore.State(
                updateType = holder.garlaVelAppFeaturesHelper.inAppUpdates.updateType,
                updateStatus = null,
                pendingRequest = null,
                isUpdateChecked = false,
                isCancelledByUser = false,
                isUpdateFailed = false
            ),
            bootstrapper = ActionBootstrapper(
                UpdateStore.BootstrapAction.Start, UpdateStore.BootstrapAction.Init,
            ),
            executorFactory = {
                InAppUpdatesExecutor(
                    coroutinesDispatchersProvider = holder.coroutinesDispatchersProvider,
                    context = holder.context,
                    rxActivityResultManager = holder.rxActivityResultManager,
                    activity = holder.activity
                )
            },
            reducer = InAppUpdatesReducer
        )

        override fun subscribe(observer: Observer<UpdateStore.State>): Disposable =
            storeAccessor.subscribe(observer)

        override fun subscribeLabels(observer: Observer<UpdateStore.Label>): Disposable =
            storeAccessor.subscribeLabels(observer)

        override val state: UpdateStore.State
            get() = storeAccessor.state

        override fun accept(intent: UpdateStore.Intent2) {
            storeAccessor.accept(intent)
        }

        /**
         * Later calls still reach this same disposed storeAccessor, so a fresh store needs a new
         * create call.
         */
        override fun dispose() {
            storeAccessor.dispose()
        }
    }

}
