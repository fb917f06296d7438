/*
 * Turns each Resource state from a publish operation into UI. Loading shows a progress dialog.
 * Success hides it, closes the activity and flags the profile grid for refresh. Error hides it and
 * passes the error to the request error consumer. Cancel only hides the dialog. The init block
 * points that consumer's three error handlers at snackbars on the activity.
 */
package mobi.garlavel.studio.publish.observers

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.note.controller.NoteController
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError

class ResultObserver @Inject constructor(
    private val activity: Activity,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val progressDialogController: ProgressDialogController,
    private val restErrorsConsumer: RequestErrorConsumer
) : Observer<Resource<Any>> {

    init {
        // Each error kind gets its own string resource, shown as a snackbar through
        // showErrorNotification.
        restErrorsConsumer.netErrorConsumer = Consumer<NetError> { showErrorNotification(R.string.error_connection_general) }
        restErrorsConsumer.restErrorConsumer = Consumer<FunCorpRestError> { showErrorNotification(R.string.error_api_wrong_code) }
        restErrorsConsumer.generalErrorConsumer = Consumer<Throwable> { showErrorNotification(R.string.error_webapps_general) }
    }

    fun showErrorNotification(@StringRes errorRes: Int) {
        NoteController.snacks().showNotification(activity, errorRes)
    }

    /**
     * The branches are tested in order and at most one runs; a result that matches none of them
     * leaves the UI unchanged.
     */
    override fun onChanged(result: Resource<Any>) {
        if (Resource.isSuccess(result)) {
            progressDialogController.hideDialog()
            activity.finish()
            // The refresh flag is still set after finish(), because finish() only schedules the
            // activity's teardown and does not stop this method.
            profileUpdateHelper.setNeedToRefreshProfileGrid(true)
        } else if (Resource.isLoading(result)) {
            progressDialogController.showDialog()
        } else if (Resource.isError(result)) {
            progressDialogController.hideDialog()
            restErrorsConsumer.accept(result?.error)
        } else if (Resource.isCancelled(result)) {
            progressDialogController.hideDialog()
        }
    }
}
