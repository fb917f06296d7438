/*
 * Drives a local import that has no layout of its own. attach queues the import on the view and
 * starts watching import state, and the observer then finishes the activity or retries, depending
 * on that state. detach must follow attach, because the observer is registered forever and would
 * otherwise outlive the view.
 */
package mobi.garlavel.studio.export.view

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.studio.export.ImportParserViewController
import mobi.garlavel.studio.export.ImportViewController
import mobi.garlavel.studio.export.importers.ImportStateViewModel
import mobi.garlavel.studio.export.importers.ImporterState

@FragmentScope
class LocalParserViewController @Inject constructor(private val importViewController: ImportViewController,
                                                    private val activity: Activity,
                                                    private val importStateViewModel: ImportStateViewModel) : ImportParserViewController {
    override val layoutId: Int
        get() = 0

    private var view: View? = null

    private val importRunnable = Runnable { importViewController.processImport() }
    private val importStateObserver = Observer<Resource<ImporterState>> { data ->
        when {
            Resource.isSuccess(data) -> activity.finish()
            // On error, any message is shown as a toast before the activity closes with
            // RESULT_CANCELED.
            Resource.isError(data) -> {
                data?.data?.message?.let { message ->
                    NoteController.toasts().showNotification(activity, message)
                }
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            // Cancellation either closes the activity or, when no finish is requested, starts the
            // import again through the same runnable.
            Resource.isCancelled(data) -> if (data!!.data!!.requestActivityFinish) {
                activity.finish()
            } else {
                importRunnable.run()
            }
        }
    }

    override fun attach(view: View) {
        this.view = view
        // Posting defers processImport until the view's message queue runs it, so detach can still
        // cancel it.
        view.post(importRunnable)
        importStateViewModel.importState.observeForever(importStateObserver)
    }

    override fun detach() {
        importStateViewModel.importState.removeObserver(importStateObserver)
        view?.removeCallbacks(importRunnable)
        view = null
    }
}
