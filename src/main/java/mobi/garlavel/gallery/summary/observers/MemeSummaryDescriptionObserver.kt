/*
 * Turns description update states into UI feedback: loading shows a progress dialog, and success
 * hides it and writes the returned description into the view model's content. An error hides the
 * dialog and hands the error to RequestErrorConsumer, and cancellation only hides it. The init
 * block wires the consumer's network, REST and general error callbacks to snackbar messages on the
 * activity. Any other state is ignored.
 */
package mobi.garlavel.gallery.summary.observers

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import co.`milavia`.bricks.note.controller.NoteController
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.summary.MemeSummaryViewModel
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.rest.RequestErrorConsumer

class MemeSummaryDescriptionObserver @Inject constructor(
        private val activity: Activity,
        private val viewModel: MemeSummaryViewModel,
        private val progressDialogController: ProgressDialogController,
        private val requestErrorConsumer: RequestErrorConsumer
) : Observer<Resource<String>> {

    init {
        requestErrorConsumer.netErrorConsumer = Consumer { showErrorSnack(R.string.error_connection_general) }
        requestErrorConsumer.restErrorConsumer = Consumer { showErrorSnack(R.string.error_api_wrong_code) }
        requestErrorConsumer.generalErrorConsumer = Consumer { showErrorSnack(R.string.error_webapps_general) }
    }

    override fun onChanged(resource: Resource<String>) = when {
        Resource.isSuccess(resource) -> {
            progressDialogController.hideDialog()
            // For a null description, the success data arrives as an empty string rather than
            // null.
            applyDescription(resource?.data)
        }
        Resource.isLoading(resource) -> progressDialogController.showDialog()
        Resource.isError(resource) -> {
            progressDialogController.hideDialog()
            requestErrorConsumer.accept(resource?.error)
        }
        Resource.isCancelled(resource) -> progressDialogController.hideDialog()
        else -> {
            /* do nothing */
        }
    }

    private fun applyDescription(description: String?) {
        // If no content is loaded, the new description is dropped. Reassigning the same object
        // calls setValue again, so contentData observers see the mutated description even though
        // the reference is unchanged.
        viewModel.content?.run {
            this.description = description
            viewModel.content = this
        }
    }

    private fun showErrorSnack(@StringRes errorRes: Int) =
            NoteController.snacks().showNotification(activity, errorRes, 0)
}
