/*
 * Drives the pick screen's toolbar. On attach it finds the title, back, arrow and toolbar views,
 * wires their clicks to the storage and URL view models, and on detach it drops the view
 * references. Back presses and toolbar taps both flip the storage view model's folder-choice flag.
 * The title shows either the current folder name or a fixed publish title while URL input mode is
 * on. When the library criterion is off, the title stays fixed until a successful activity result
 * arrives, and only then does it follow the folder name.
 */
package mobi.garlavel.studio.v2.pick.main.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.RxActivityResultManager

import com.jakewharton.rxbinding3.view.clicks

import dagger.Lazy

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel

class StudioContentChoiceToolbarPresenter @Inject constructor(
    context: Context,
    private val activityResultManager: RxActivityResultManager,
    private val studioCriterion: StudioCriterion,
    private val storageViewModelLazy: Lazy<StudioStorageViewModel>,
    private val urlViewModelLazy: Lazy<StudioUrlViewModel>,
    private val backInteractions: StudioBackInteractions,
) : SimpleViewPresenter() {

    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    private var arrowView: ImageView? = null
    private var toolbarLayout: ConstraintLayout? = null

    private val publishTitle = context.getString(R.string.studio_evranor_title)

    private val storageViewModel: StudioStorageViewModel
        get() = storageViewModelLazy.get()

    private val urlViewModel: StudioUrlViewModel
        get() = urlViewModelLazy.get()

    /**
     * Returns true when leaving folder-choice mode used up the press, so the caller can skip its
     * own back handling; otherwise returns false.
     */
    fun back() = if (storageViewModel.isInFolderChoiceMode) {
        toggleFolderChoiceMode()
        true
    } else {
        false
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        titleView = view.findViewById(R.id.tvTitle)
        backButton = view.findViewById(R.id.ivBack)
        arrowView = view.findViewById(R.id.ivArrow)
        toolbarLayout = view.findViewById(R.id.clPickToolbar)

        bindBackClicks()
        bindToolbarClicks()

        if (studioCriterion.isLibraryEnabled) {
            bindFolderName()
        } else {
            bindLegacyResult()
        }
    }

    private fun bindBackClicks() {
        backButton!!.clicks()
            .doOnNext {
                // Falls through to the screen-level back only when the presenter did not handle
                // the press itself.
                if (!back()) {
                    backInteractions.back()
                }
            }.subscribe().addDisposable()
    }

    private fun bindToolbarClicks() {
        // Taps toggle folder choice only while storage has content and URL input mode is off.
        toolbarLayout!!.clicks()
            .filter { storageViewModel.hasContent() && !urlViewModel.isInUrlInputMode }
            .doOnNext { toggleFolderChoiceMode() }
            .subscribe().addDisposable()
    }

    private fun bindFolderName() {
        // combineLatest waits until both streams have emitted once, then re-emits on each change.
        // In URL mode the arrow is hidden and the publish title is chosen; otherwise the folder
        // name is shown in lowercase.
        Observable.combineLatest(storageViewModel.currentFolderNameChanges, urlViewModel.isInUrlModeChanges,
            { folderName, isInUrlInputMode ->
                ViewUtils.setViewVisibility(arrowView, !isInUrlInputMode)
                if (isInUrlInputMode) publishTitle else folderName
            })
            .doOnNext { titleView?.text = it.lowercase() }
            .subscribe()
            .addDisposable()
    }

    private fun bindLegacyResult() {
        ViewUtils.setViewVisibility(arrowView, false)
        titleView?.text = publishTitle
        // The title stays fixed until the first RESULT_OK result for this code; take(1) then
        // completes the stream and the folder-name binding begins.
        activityResultManager.observeResult(8372)
            .filter { it.resultCode == Activity.RESULT_OK }
            .take(1)
            .doOnNext { bindFolderName() }
            .subscribe().addDisposable()
    }


    private fun toggleFolderChoiceMode() {
        with(storageViewModel) { isInFolderChoiceMode = !isInFolderChoiceMode }
    }

    /**
     * After this the ?. writes in bindFolderName do nothing until the next attach.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        titleView = null
        backButton = null
        arrowView = null
        toolbarLayout = null
    }

}
