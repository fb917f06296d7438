/*
 * Initializes the mediator, subscription and store managers at startup, then binds the mediator's
 * wallet flow so that its emissions trigger a subscription sync. All of this is skipped when the
 * store criterion is disabled, and the work runs in the context from CoroutineScopeProvider. Each
 * manager is fetched from DiHolder's app component at the point of use.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import di.DiHolder
import dispatchers.CoroutineScopeProvider
import flows.withTimeout
import initializer.StartupInit
import kotlinx.coroutines.withContext
import logging.DebugLog
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupComponent
import store.StoreCriterion

class WalletMediatorsInitStartup(context: Context, init: () -> Init) :
    LazyMainProcessOnlyStartup(context, init) {

    class Init(
        private val dispatchersProvider: CoroutineScopeProvider,
        private val storeCriterion: StoreCriterion,
    ) : StartupInit {

        private fun bindManagers() {
            DebugLog.log("bind managers")
            // The binder runs on the provider's context and is started at once. Each value from
            // the wallet flow, after withTimeout(5000), calls sync on the subscription manager and
            // ignores the value itself.
            bind(dispatchersProvider.getScope()) {
                val walletFlow = DiHolder.component()
                    .getAppComponent()
                    .getMediatorManager()
                    .walletFlow
                walletFlow.withTimeout(5000) bindTo {
                    DiHolder.component()
                        .getAppComponent()
                        .getSubscriptionManager()
                        .sync()
                }
            }.start()
        }

        private fun initializeManagers() {
            DebugLog.log("initialize managers")
            val mediatorManager = DiHolder.component()
                .getAppComponent()
                .getMediatorManager()
            // The managers are initialized in a fixed order: mediator, then subscription, then
            // store.
            mediatorManager.initialize()
            val subscriptionManager = DiHolder.component()
                .getAppComponent()
                .getSubscriptionManager()
            subscriptionManager.initialize()
            val storeManager = DiHolder.component()
                .getAppComponent()
                .getStoreManager()
            storeManager.initialize()
        }

        override suspend fun performInit() {
            if (!storeCriterion.isEnabled) return
            withContext(dispatchersProvider.getScope()) {
                // Initialization comes first so the managers are set up before the binding can
                // call sync.
                initializeManagers()
                bindManagers()
            }
        }
    }

    private val startupClasses = listOf(
        ExperimentsSwapStartup::class.java,
        FeaturesSwapStartup::class.java
    )

    override fun getStartupClasses(): List<Class<out StartupComponent>> = startupClasses
}
