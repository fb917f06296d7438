/*
 * Background work that runs the injected update coworker and maps its outcome to a WorkManager
 * result.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import mobi.garlavel.privacy.PrivacyController

class GAIDUpdateWork(context: Context, workerParams: WorkerParameters) : AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var coworker: GAIDUpdateCoworker

    @Inject
    lateinit var privacyController: PrivacyController

    /**
     * Narrows the base class's allow check with a privacy check; because of &&, the privacy
     * controller is asked only when the base check passes.
     */
    override fun isWorkAllowed() = super.isWorkAllowed() && !privacyController.isRestrictedByPrivacy()

    override fun createResult(inputData: Data) = coworker.doWork().toWorkResult()
}
