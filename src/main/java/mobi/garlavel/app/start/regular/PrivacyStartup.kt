package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import io.reactivex.rxjava3.core.BackpressureStrategy
import kotlinx.coroutines.reactive.awaitFirst
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup
import app.privacy.PrivacyStateController
import startup.StartupTask

class PrivacyStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    /**
     * Listed as a dependency so this task is ordered after installation setup.
     */
    private val dependencies = listOf(SetupInstallationStartup::class.java)

    class Init(
        private val privacyController: PrivacyStateController
    ) : SuspendAction {

        override suspend fun run() {
            privacyController.observeRequiresUpdate(PrivacyStateController.UpdateState.GET_LOCAL)
                .filter { it }
                .toFlowable(BackpressureStrategy.LATEST)
                .awaitFirst()
        }
    }
}
