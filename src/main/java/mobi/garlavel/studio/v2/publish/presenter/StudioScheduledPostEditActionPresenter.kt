/*
 * Saves changes to an already uploaded post's tags, location, subscribers-only flag and scheduled
 * time when the save button is tapped. Each tap goes to the publish flow, or first through a
 * one-button dialog when the view model holds no scheduled time. That flow builds a
 * StudioPublishContent from the view model and tag view, passes it through the restrictions
 * controller, and patches the content on the io scheduler. The progress dialog is shown when the
 * flow starts and hidden on success or error. Success also flags the profile grid for refresh and
 * finishes the activity.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.garlavel.imort.taggroup.TagViewGroup
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.studio.publish.repository.PatchRepository
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

class StudioScheduledPostEditActionPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val gson: Gson,
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val patchRepository: PatchRepository,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>,
    private val studioRestrictionsController: StudioRestrictionsController
) : SimpleViewPresenter() {

    /**
     * Both views are looked up in attachInternal and cleared in detachInternal. The `!!` uses in
     * bindSaveClicks and createPublishContent need them to be set.
     */
    private var saveButton: TextView? = null
    private var tagsView: TagViewGroup? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        saveButton = view.findViewById(R.id.tvSave)
        tagsView = view.findViewById(R.id.tvgTags)
        // The args must hold a String under CONTENT_ID_KEY, or this cast throws.
        val contentId = args.get(CONTENT_ID_KEY) as String
        bindSaveClicks(contentId)
        contentProgressDialogController.attach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
        saveButton = null
        tagsView = null
    }

    private fun bindSaveClicks(contentId: String) {
        // switchMap drops a flow still in progress when a new tap arrives, so only the latest save
        // can finish.
        val disposable = saveButton!!.clicks()
            // -1 means no scheduled time has been chosen
            .switchMap { if (studioPublishViewModel.get().scheduledPostDateTimeSec == -1L) showScheduledDialogThenPublish(contentId) else buildPublishFlow(contentId) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // The error is reported here, and retry then resubscribes to the clicks. The next
                // tap starts a fresh flow instead of the stream ending for good.
                contentProgressDialogController.hide(true)
                studioErrorConsumer.accept(StudioAnalyzableException(it, "error", "upload"))
            }
            .retry()
            .subscribe { _ ->
                contentProgressDialogController.hide(true)
                profileUpdateHelper.setNeedToRefreshProfileGrid(true)
                activity.finish()
            }

        addDisposable(disposable)
    }

    private fun buildPublishFlow(contentId: String): Observable<Any> {
        // fromCallable defers reading the view model and tags until each tap subscribes, so the
        // values sent are the current ones.
        return  Observable.fromCallable {
           createPublishContent(contentId)
        }
            .doOnSubscribe { contentProgressDialogController.show(true) }
            .switchMap { studioRestrictionsController.proceedPublication(it) }
            .switchMap {publication ->
                patchRepository.patchContent(requireNotNull(publication.content).id,
                    gson.toJson(publication.tags),
                    publication.isForSubscribersOnly,
                    publication.scheduledPostDateTimeSec,
                    lat = publication.location?.latitude,
                    lon = publication.location?.longitude)
                    .subscribeOn(Schedulers.io())
            }
    }

    private fun createPublishContent(contentId: String): StudioPublishContent {
        // A time of -1 means no time was chosen and is sent as 0. Any other value is kept, so 1800
        // stays 1800 and -1 becomes 0. The -1 case comes only from the dialog path.
        val time = if (studioPublishViewModel.get().scheduledPostDateTimeSec != -1L) studioPublishViewModel.get().scheduledPostDateTimeSec else 0L
        // The patch call reads only the content id from this object, plus the tags, flag, time and
        // location.
        return StudioPublishContent(
        content = StudioMediaContent(
            id = contentId,
            uri = Uri.EMPTY,
            mimeType = "text/plain",
            source = "url"
        ),
        tags = tagsView!!.tags,
        location = studioPublishViewModel.get().chosenLocation,
        isForSubscribersOnly = studioPublishViewModel.get().isForSubscribersOnly ?: false,
        scheduledPostDateTimeSec = time)
    }

    /**
     * The dialog has to emit before the publish flow starts, and each emission starts one flow.
     */
    private fun showScheduledDialogThenPublish(contentId: String): Observable<Any> {
        return alertDialogRxFactory.createOneButtonSimpleDialog(R.string.studio_evranor_scheduled_post_now_alert_text, R.string.general_got_it, R.string.studio_evranor_scheduled_text)
            .switchMap { buildPublishFlow(contentId) }
    }

    companion object {
        /**
         * Key under which attachInternal expects the content id String.
         */
        const val CONTENT_ID_KEY = "content_id_key"
    }
}
