/*
 * Removes a post by its content id when the remove button is tapped. Each tap shows the progress
 * dialog and calls the remove repository on the io scheduler, with the result observed on the main
 * thread. On success the dialog is hidden, the activity is finished and the profile grid is
 * flagged for refresh. On error the dialog is hidden, the failure is reported and the click stream
 * is resubscribed. attachInternal must run first to set the button and read the content id.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.studio.publish.repository.RemoveRepository
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer

class StudioScheduledPostRemovePresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val removeRepository: RemoveRepository,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val studioErrorConsumer: StudioErrorConsumer
) : SimpleViewPresenter() {

    /**
     * Set in attachInternal and cleared in detachInternal. bindRemoveClicks needs it to be
     * non-null when it runs.
     */
    private var removeButton: TextView? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        removeButton = view.findViewById(R.id.tvRemove)
        // Throws if the args lack a String under CONTENT_ID_KEY.
        val contentId = args.get(CONTENT_ID_KEY) as String
        bindRemoveClicks(contentId)
        contentProgressDialogController.attach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
        removeButton = null
    }

    private fun bindRemoveClicks(contentId: String) {
        // switchMap drops an earlier removal still in progress when the button is tapped again.
        val disposable = removeButton!!.clicks()
            .doOnNext { contentProgressDialogController.show(true) }
            .switchMap {
                removeRepository.removeContent(contentId)
                .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // After this, retry resubscribes to the clicks, so the button keeps working after
                // a failure.
                contentProgressDialogController.hide(true)
                studioErrorConsumer.accept(StudioAnalyzableException(it, "error", "upload"))
            }
            .retry()
            .subscribe { _ ->
                contentProgressDialogController.hide(true)
                // The refresh flag is set in the same callback right after finish(), so both
                // happen on each success.
                activity.finish()
                profileUpdateHelper.isNeedToRefreshProfileGrid = true
            }

        addDisposable(disposable)
    }

    companion object {
        const val CONTENT_ID_KEY = "content_id_key"
    }
}
