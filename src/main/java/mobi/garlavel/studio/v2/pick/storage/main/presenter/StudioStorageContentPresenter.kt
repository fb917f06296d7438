/*
 * Drives the storage picker screen. On attach it finds the progress group, starts listening for
 * chosen content, and either loads the media list at once or waits for an activity result first. A
 * chosen item passes the restrictions check and is copied on the io scheduler, then returns to the
 * main thread to open editing. While that navigation is in progress, back presses are swallowed
 * until closeProgress clears the progress after cropping completes.
 */
package mobi.garlavel.studio.v2.pick.storage.main.presenter

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.RxActivityResultManager
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions
import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions
import mobi.garlavel.studio.v2.pick.storage.main.provider.StorageContentProvider
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel

class StudioStorageContentPresenter @Inject constructor(
        private val activityResultManager: RxActivityResultManager,
        private val studioCriterion: StudioCriterion,
        private val storageContentProvider: StorageContentProvider,
        private val mediaContentChoiceInteractions: MediaContentChoiceInteractions,
        private val studioContentChoiceInteractions: StudioContentChoiceInteractions,
        private val studioErrorConsumer: StudioErrorConsumer,
        private val analyticsManager: StudioAnalyticsManager,
        private val restrictionsController: StudioRestrictionsController,
        private val viewModelProvider: Lazy<StudioStorageViewModel>,
        private val cropStateController: PreCroppingStateController) : SimpleViewPresenter() {

    /**
     * True from the moment editing navigation starts until hideProgress runs; back() reads it to
     * block leaving.
     */
    private var progressVisible = false

    private val viewModel: StudioStorageViewModel
        get() = viewModelProvider.get()

    private var progressGroup: Group? = null

    private fun hideProgress() {
        progressVisible = false
        ViewUtils.setViewVisibility(progressGroup, false)
    }

    private fun subscribeToChosenContent() {
        // cache chosen content
        // listen chosen results
        // copy files for editing
        // report errors to the error consumer and analytics
        var chosenContent: StudioMediaContent? = null
        val disposable = mediaContentChoiceInteractions.chosenMediaContentChanges
                .doOnNext {
                    chosenContent = it
                    ViewUtils.setViewVisibility(progressGroup, true)
                }
                .switchMap { studioContent -> restrictionsController.proceedContent(studioContent, true) }
                .switchMap { studioContent ->
                    studioContentChoiceInteractions.copyContentForEditing(studioContent)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hideProgress() }
                .doOnDispose(::hideProgress)
                .doOnError { error ->
                    hideProgress()
                    val mimeType = chosenContent?.mimeType ?: "text/plain"
                    val analyticsType = StudioAnalyticsManager.mapTypeForAnalytics(mimeType)
                    studioErrorConsumer.accept(StudioAnalyzableException(error, analyticsType, "choose"))
                    val id = chosenContent?.id ?: "Unknown"
                    val source = chosenContent?.source ?: "photos"
                    analyticsManager.trackStudioContentChoosed("error", id, source)
                }
                .retry()
                .subscribe {
                    // Progress stays visible through navigation and is flagged, so back presses
                    // are swallowed until closeProgress or disposal hides it.
                    progressVisible = true
                    ViewUtils.setViewVisibility(progressGroup, true)
                    studioContentChoiceInteractions.goToEditing(it)
                }
        addDisposable(disposable)
    }

    private fun observeActivityResult() {
        // Reloads media only when the result for this request code is RESULT_OK; any other result
        // is ignored.
        val disposable = activityResultManager.observeResult(8372)
                .doOnNext {
                    if (it.resultCode == Activity.RESULT_OK) {
                        loadStorageMedia()
                    }
                }
                .subscribe()
        addDisposable(disposable)
    }

    /**
     * Fetches the media list off the main thread and passes it to the view model. The empty error
     * handler discards failures and leaves the current list as it was.
     */
    private fun loadStorageMedia() {
        val disposable = storageContentProvider.mediaList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.setCurrentStorage(it)
                }, { })
        addDisposable(disposable)
    }

    /**
     * Returns true to consume the back press while editing navigation is in progress; otherwise it
     * records the back tap and returns false so the caller handles it.
     */
    fun back(): Boolean {
        if (progressVisible) return true
        analyticsManager.trackStudioBackTapped("choose")
        return false
    }

    fun closeProgress() {
        // Acts only when cropping has completed and the progress is still visible; resetting the
        // cropping flag makes repeat calls do nothing. The !! throws if called while no view is
        // attached.
        if (cropStateController.isCroppingCompleted
                && progressGroup!!.visibility == View.VISIBLE) {

            cropStateController.setCroppingStatus(false)
            hideProgress()
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        progressGroup = view.findViewById(R.id.gProgress)

        subscribeToChosenContent()
        // With the library enabled, media loads immediately; otherwise loading waits for the
        // activity result.
        if (studioCriterion.isLibraryEnabled) {
            loadStorageMedia()
        } else {
            observeActivityResult()
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Releases the view reference so the detached view is not kept.
        progressGroup = null
    }
}
