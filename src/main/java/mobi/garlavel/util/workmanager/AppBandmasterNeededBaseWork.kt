/*
 * Lets a background job run only when the base checks pass, the installation manager has been
 * assigned, and that manager returns a non-null installation identifier; in any other case the
 * base worker asks for a retry.
 */
package mobi.garlavel.util.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.assertion.Assert
import app.installation.InstallationManager
import javax.inject.Inject
import mobi.garlavel.app.installation.AppInstallationManager

public abstract class AppBandmasterNeededBaseWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    lateinit var installation: InstallationManager

    @Inject
    lateinit var appInstallationManager: AppInstallationManager

    private fun isInstallationLoaded(): Boolean {
        return try {
            installation.getInstallationId() != null
        } catch (e: Exception) {
            // A failing lookup is reported and counted as not loaded, so the job is retried
            // instead of failing.
            Assert.fail(e)
            false
        }
    }

    override fun isWorkAllowed(): Boolean {
        // The isInitialized check runs before the identifier lookup, so an installation that was
        // never assigned gives false instead of an uninitialized-property exception.
        return super.isWorkAllowed() && ::installation.isInitialized && isInstallationLoaded()
    }
}
