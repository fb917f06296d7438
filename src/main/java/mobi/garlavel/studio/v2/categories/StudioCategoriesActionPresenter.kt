/*
 * Drives publishing from the categories screen. On attach it reads the content from the arguments,
 * and either a publish-button click or an OK result for its request code marks category selection
 * done in a lazily obtained view model. Each true value of that flag copies the selected
 * categories into the content, runs it through the restrictions check, tracks analytics and
 * uploads it behind a progress dialog, then opens upload progress when a nonzero publication id
 * comes back. On failure the flag is reset, the error is reported and the chain resubscribes.
 */
package mobi.garlavel.studio.v2.categories

import android.os.Bundle
import android.view.View
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.rx.RxActivityResultManager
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
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.interactions.StudioUploadInteractions

public class StudioCategoriesActionPresenter
@Inject
constructor(
    private val activity: AppCompatActivity,
    private val authSessionManager: AuthSessionManager,
    private val rxActivityResultManager: RxActivityResultManager,
    private val studioCriterion: StudioCriterion,
    private val studioRestrictionsController: StudioRestrictionsController,
    private val studioUploadInteractions: StudioUploadInteractions,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>,
    private val studioAnalyticsManager: StudioAnalyticsManager,
) : SimpleViewPresenter() {
    // Set on attach and cleared on detach; back() tracks analytics only while it is non-null.
    private var publishContent: StudioPublishContent? = null
    // Looked up on attach, and it must be set before observePublishClicks, which dereferences it
    // with !!.
    private var publishButton: View? = null

    private fun subscribeToActivityResult() {
        // Only OK results with data for this request code pass, and each one sets the selection
        // flag that startPublication listens to.
        val activityResult =
            rxActivityResultManager
                .observe(REQUEST_CODE_STUDIO_PUBLICATION_PROGRESS)
                .filter(ActivityResultOkPredicate)
                .doOnNext { markCategoriesSelectionDone() }
                .subscribe()
        addDisposable(activityResult)
    }

    @WorkerThread
    private fun uploadAndNavigate(content: StudioPublishContent): Observable<Unit> {
        // The upload runs on io, while the later subscribeOn(mainThread) makes doOnSubscribe show
        // the dialog on the main thread. The dialog is hidden on each emitted id and on an error.
        return studioUploadInteractions.uploadContent(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { contentProgressDialogController.show(true) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError { contentProgressDialogController.hide(true) }
            .doOnNext { contentProgressDialogController.hide(true) }
            .switchMap { publicationId ->
                if (publicationId != 0L) {
                    // A null time and -1 count as not scheduled, so null gives false, -1 gives
                    // false and 3600 gives true.
                    val isScheduled = content.scheduledPostDateTimeSec?.let { it != -1L } ?: false
                    // A nonzero id opens the upload progress screen, and switchMap drops an
                    // earlier navigation if a new id arrives.
                    studioUploadInteractions.navigateToMonoGalleryUploadProgress(
                        publicationId,
                        isScheduled,
                    )
                } else {
                    // An id of 0 skips navigation and just emits Unit.
                    Observable.just(Unit)
                }
            }
    }

    internal fun getCategoriesViewModel(): PublishMemeCategoriesViewModel {
        // Dagger Lazy creates the view model on the first get and returns the same instance after
        // that.
        return categoriesViewModel.get()
    }

    private fun markCategoriesSelectionDone() {
        getCategoriesViewModel().isCategoriesSelectionDone = true
    }

    private fun startPublication(content: StudioPublishContent) {
        // Each true selection-done value starts one attempt, and switchMap cancels an attempt
        // still running when a new true arrives.
        getCategoriesViewModel().isCategoriesSelectionDoneChanges
            .filter(SelectionDoneIdentity)
            .map(ContentWithCategories(content, this))
            .switchMap(studioRestrictionsController::proceedPublication)
            .switchMap { publishContent ->
                studioAnalyticsManager.trackStudioNextTapped(
                    publishContent,
                    "categories",
                )
                // This io scheduler does not override the ones set inside uploadAndNavigate,
                // because the subscribeOn nearest the source takes effect.
                uploadAndNavigate(publishContent)
                    .subscribeOn(Schedulers.io())
            }
            .doOnError { error ->
                getCategoriesViewModel().isCategoriesSelectionDone = false
                // The flag was reset above so a later click or OK result can set it true again.
                // The error is then wrapped with the mapped content type and the screen name.
                val typeName = StudioAnalyticsManager.mapTypeForAnalytics(
                    content.content?.mimeType.orEmpty(),
                )
                val e =
                    StudioAnalyzableException(error, typeName, "categories")
                // Because retry follows with no limit, the chain resubscribes after every error
                // and never terminates with one.
                studioErrorConsumer.accept(e)
            }
            .retry()
            .subscribe()
            .also { addDisposable(it) }
    }

    private fun observePublishClicks() {
        // Every click marks selection done, and this throws if the button was not found in
        // attachInternal.
        publishButton!!.clicks()
            .subscribe { markCategoriesSelectionDone() }
            .also { addDisposable(it) }
    }

    fun back(): Boolean {
        // Returns false in every case, letting the previous screen open; the back tap is tracked
        // only while content is attached.
        return publishContent?.let {
            studioAnalyticsManager.trackStudioBackTapped(it, "categories")
            // позволяем перенаправить на предыдущий экран
            false
        } ?: false
    }

    override fun NewBaseControllerViewHolder.attachInternal(
        intentArgs: Bundle,
    ) {
        publishButton = requireHolder().view.findViewById<View>(R.id.tvPublish)

        contentProgressDialogController.attach()

        // The argument must be a StudioPublishContent, so a missing value or one of another type
        // makes the cast throw.
        val content: StudioPublishContent =
            intentArgs.get(STUDIO_PUBLISH_CONTENT_KEY) as StudioPublishContent
        this@StudioCategoriesActionPresenter.publishContent = content

        // The button and content fields are set before this because the click observer and back()
        // read them.
        observePublishClicks()
        startPublication(content)

        subscribeToActivityResult()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Clearing these makes back() skip tracking until the next attach.
        publishContent = null
        publishButton = null

        contentProgressDialogController.detach()
    }

    companion object {
        /**
         * Request code whose activity results are observed for an OK that starts publication.
         */
        private const val REQUEST_CODE_STUDIO_PUBLICATION_PROGRESS = 376
        private const val STUDIO_PUBLISH_CONTENT_KEY =
            "mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.STUDIO_PUBLISH_CONTENT_KEY"
    }
}
