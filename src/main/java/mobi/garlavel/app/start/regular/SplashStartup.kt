/*
 * Declares a startup task whose dependency list comes from its constructor and whose priority is
 * 1. Its action first marks the AppStartupManager ready and then tells the ApplicationController
 * that the UI session is ready. The companion object offers a fixed list of ten startup task
 * classes that callers can pass as the dependencies.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.startup2.AppStartupManager
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup
import startup.StartupTask

/**
 * The dependencies are not fixed by this class, so the task waits only on what the caller passes
 * in, for example getDefaultDependencies().
 */
public class SplashStartup(
    private val dependencies: List<@JvmSuppressWildcards Class<out StartupTask>>,
    context: Context,
    init: () -> @JvmSuppressWildcards SplashStartup.AppControllerInit
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * VersionManagerStartup overrides priority() with the same value, 1.
     */
    override fun priority(): Int = 1

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    public companion object {
        /**
         * Built once, so every call to getDefaultDependencies returns this same list instance.
         */
        private val defaultDependencies: List<Class<out StartupTask>> =
            listOf(
                CommonManagersStartup::class.java,
                MediaCacheManagerStartup::class.java,
                PrivacyStartup::class.java,
                FetchedInstallationStartup::class.java,
                RegionStartup::class.java,
                ExperimentsSwapStartup::class.java,
                FeaturesSwapStartup::class.java,
                FeaturesStartup::class.java,
                ExperimentsStartup::class.java,
                MiteZaProductParamsStartup::class.java
            )

        public fun getDefaultDependencies(): List<Class<out StartupTask>> = defaultDependencies
    }

    public class AppControllerInit(
        private val applicationController: AppStartupManager,
        private val uiSessionController: ApplicationController
    ) : SuspendAction {
        /**
         * The manager is marked ready before the UI session callback runs, so the callback runs
         * with the manager already in the ready state.
         */
        override suspend fun run() {
            applicationController.markReady()
            uiSessionController.onUISessionReady()
        }
    }
}
