/*
 * Declares a startup task that runs after FeaturesStartup and ExperimentsStartup. Its action
 * passes a FeatureConfig and an ExperimentFlags to applyTerminationSettings on the
 * WebViewConfigurator instance returned by requireInstance.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.experiments3.FeatureConfig
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.launch.WebViewConfigurator
import app.cache2.ExperimentFlags

public class WebConfiguratorStartup(
    context: Context,
    init: () -> @JvmSuppressWildcards WebConfiguratorInit
) : LazyMainProcessOnlyStartup(
    context, init
) {
    /**
     * Both tasks must finish before this one runs, so the settings are applied only after them.
     */
    private val startupDependencies: List<Class<out StartupTask>> =
        listOf(
            FeaturesStartup::class.java,
            ExperimentsStartup::class.java
        )

    override fun dependencies(): List<Class<out StartupTask>> = startupDependencies

    public class WebConfiguratorInit(
        private val appFeaturesHelper: FeatureConfig,
        private val terminationHandlingV2Criterion: ExperimentFlags
    ) : SuspendAction {
        override suspend fun run() {
            // The settings go to the shared configurator instance from requireInstance, not to a
            // per-startup object.
            WebViewConfigurator.requireInstance().applyTerminationSettings(
                appFeaturesHelper,
                terminationHandlingV2Criterion
            )
        }
    }
}
