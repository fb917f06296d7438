/*
 * Defines a startup task that runs after SetupInstallationStartup and, when run, suspends until
 * the locally stored privacy state reports acceptance.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.awaitFirst
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup
import mobi.garlavel.privacy.PrivacyController
import startup.StartupTask

class PrivacyStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    private val dependencies = listOf(SetupInstallationStartup::class.java)

    class Init(
        private val privacyController: PrivacyController
    ) : SuspendAction {

        override suspend fun run() {
            // False values are dropped, so awaitFirst resumes on the first true value; if the
            // source completes without one, awaitFirst throws NoSuchElementException.
            privacyController.getAcceptedWithPrivacy(PrivacyController.UpdateStrategy.GET_LOCAL)
                .filter { it }
                .toFlowable(BackpressureStrategy.LATEST)
                .awaitFirst()
        }
    }
}
