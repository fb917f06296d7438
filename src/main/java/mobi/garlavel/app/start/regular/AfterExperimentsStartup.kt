/*
 * Runs main-process startup work that needs experiment values, by making ExperimentsStartup a
 * dependency of this task. The nested init action's run opens one coroutine scope and launches
 * several independent jobs at once: scheduler tuning, UI session start, a badge reset on resume,
 * ads executor setup, reminder session counting and analytics for enabled experiments. While those
 * run, it may initialise the feeds store and then the billing manager, one after the other, on the
 * computation dispatcher. Last, it may launch an account update. run returns only when every
 * launched job has finished.
 */
package mobi.garlavel.app.start.regular

import app.account.AccountUpdater
import app.common.actions.SuspendAction
import app.analytics.InnerAnalyticsProviders
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import badge.count.BadgeInteractors
import app.coroutines.DispatcherProvider
import executor.AdsExecutorManager
import app.experiments3.Experiments2
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import app.settings.experiments.ExtraFetchThreadsExperiment
import javax.inject.Provider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util6.LifecycleObserverUtils
import mainmenu.MenuCriterion
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.monetization.AdsEligibility
import push.reminder.GarraRiaPrefs
import app.initializers2.ServiceRegistry
import app.rx.Schedulers
import startup.StartupTask
import subscription.SubscriptionCriterion
import app.session.UISessionManager

/**
 * Startup tasks that execute in the main process only, after [ExperimentsStartup] has finished.
 */
class AfterExperimentsStartup(
    context: Context,
    init: () -> AfterExperimentsInit,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Dependency list handed to the startup framework through dependencies(); it is built once per
     * instance.
     */
    private val startupClasses = listOf(
        ExperimentsStartup::class.java
    )

    override fun dependencies(): List<Class<out StartupTask>> {
        return startupClasses
    }

    /**
     * The work behind the lazy startup. It receives every collaborator through its constructor and
     * uses them only inside run.
     */
    class AfterExperimentsInit(
        private val uiSessionManager: UISessionManager,
        private val processLifecycle: Lifecycle,
        private val appExperimentsHelper: Experiments2,
        private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
        private val innerAnalytic: InnerAnalyticsProviders,
        private val badgeFacade: BadgeInteractors,
        private val garraRiaSessionsCounter: Provider<GarraRiaPrefs>,
        private val menuCriterion: MenuCriterion,
        private val coroutinesDispatchersProvider: DispatcherProvider,
        private val inAppCriterion: AdsEligibility,
        private val accountUpdater: AccountUpdater,
        private val paidSubscriptionCriterion: SubscriptionCriterion
    ) : SuspendAction {

        /**
         * coroutineScope waits for all children started here. If any child throws, the others are
         * cancelled and the exception is rethrown to the caller of run.
         */
        override suspend fun run(): Unit = coroutineScope {
            launch { Schedulers.applyExperimentParams(appExperimentsHelper.extraFetchThreadsExperiment) }
            launch { uiSessionManager.start() }
            launch {
                // The observer sets the badge count to 0 on every onResume of the process
                // lifecycle, not only the first one.
                LifecycleObserverUtils.addObserverIfMain(processLifecycle, object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        badgeFacade.dispatchBadgeCount(0)
                    }
                })
            }
            launch { applyExperimentInternal(appExperimentsHelper.extraFetchThreadsExperiment) }
            launch { checkGarraRia(appExperimentsHelper) }
            launch {
                innerAnalytic.eventsTracker.trackCollectionEvents(experimentsAnalytics.getAllEnabledExperiments())
            }

            // withContext suspends run until the feeds store is initialised. Billing
            // initialisation therefore starts only after it, while the launched jobs keep running
            // in parallel.
            if (menuCriterion.isRotationEnabled) {
                withContext(coroutinesDispatchersProvider.computationDispatcher) {
                    ServiceRegistry.sessionStore.evlaRelApi.getFeedsStore().initialize()
                }
            }

            if (inAppCriterion.isAdsEnabled()) {
                withContext(coroutinesDispatchersProvider.computationDispatcher) {
                    ServiceRegistry.adsStore.getComponent().getBillingManager().initialize()
                }
            }

            // Because the two withContext blocks above suspend run, the account update is launched
            // only after both conditional initialisations have returned.
            if (paidSubscriptionCriterion.hasExperimentSubscription()) {
                launch {
                    accountUpdater.startUpdate()
                }
            }
        }

        private fun applyExperimentInternal(experiment: ExtraFetchThreadsExperiment) {
            // Configures the executor only when the experiment is on and the id count matches
            // fallbackFetchThreads. For example, 3 ids with fallbackFetchThreads 3 configures it,
            // and 2 ids with 3 leaves the executor untouched.
            if (experiment.isExpEnabled && experiment.adsExecutorIds.size == experiment.fallbackFetchThreads) {
                AdsExecutorManager.configureExecutor(experiment.adsExecutorIds)
            }
        }

        private fun checkGarraRia(appExperimentsHelper: Experiments2) {
            if (appExperimentsHelper.pushesReminderPopupExperiment.isEnabled) {
                // The provider is asked for GarraRiaPrefs only when the reminder experiment is
                // enabled.
                garraRiaSessionsCounter.get().incrementSessionsCount()
            }
        }
    }

}
