/*
 * Drives the storage screen's filter tabs. On attach it binds four tab views and a container. If
 * the library criterion is on, it shows the row at once. Otherwise it hides the row until an
 * activity request returns RESULT_OK. Tab clicks become StorageFilter values sent to the shared
 * view model, and that model's integer filter stream decides which tab is highlighted.
 */
package mobi.garlavel.studio.v2.pick.storage.filter.presenter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager

import com.jakewharton.rxbinding3.view.clicks

import dagger.Lazy

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.v2.pick.storage.filter.model.StorageFilter
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel

/**
 * The view model comes through a dagger Lazy, so it is created only when storageViewModel is first
 * read. That happens only inside subscribeFilters.
 */
class StudioStorageFilterPresenter @Inject constructor(
        private val studioCriterion: StudioCriterion,
        private val rxActivityResultManager: RxActivityResultManager,
        private val studioStorageViewModel: Lazy<StudioStorageViewModel>
) : SimpleViewPresenter() {

    // region var
    private var filterContainer: LinearLayout? = null
    private var allFilterView: TextView? = null
    private var pictureFilterView: TextView? = null
    private var videoFilterView: TextView? = null
    private var gifFilterView: TextView? = null
    // endregion

    private val storageViewModel: StudioStorageViewModel
        get() = studioStorageViewModel.get()

    /**
     * The view lookups must come before either subscribe path, because subscribeFilters reads
     * these fields to build click streams and toggle the container.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        filterContainer = view.findViewById(R.id.llFilter)
        allFilterView = view.findViewById(R.id.tvFilterAll)
        pictureFilterView = view.findViewById(R.id.tvFilterPictures)
        videoFilterView = view.findViewById(R.id.tvFilterVideos)
        gifFilterView = view.findViewById(R.id.tvFilterGifs)
        if (studioCriterion.isLibraryEnabled) {
            subscribeFilters()
        } else {
            subscribeToActivityResult()
        }
    }

    /**
     * Clearing the references after detach means highlightFilter and getFilterView find nulls,
     * which their safe calls skip.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        filterContainer = null
        allFilterView = null
        pictureFilterView = null
        videoFilterView = null
        gifFilterView = null
    }

    private fun subscribeFilters() {
        ViewUtils.setVisibility(arrayOf<View?>(filterContainer), true)
        // Each map turns a click's Unit into a fixed filter. For example, a tap on tvFilterVideos
        // yields StorageFilter.VIDEO.
        val showAll = allFilterView?.clicks()?.map(ShowAllFilter)
        val showPictures = pictureFilterView?.clicks()?.map(ShowPictureFilter)
        val showVideos = videoFilterView?.clicks()?.map(ShowVideoFilter)
        val showGifs = gifFilterView?.clicks()?.map(ShowGifFilter)
        // Merging the four streams lets one subscription forward whichever tab was tapped.
        addDisposable(
                Observable.mergeArray(showAll, showPictures, showVideos, showGifs)
                        .subscribe { storageViewModel.setFilter(it) }
        )
        // The stream carries an ordinal, so 2 selects VIDEO through values(). The view model's
        // numbering must follow the enum's declaration order, and an index outside 0..3 throws.
        addDisposable(
                storageViewModel.currentFilterChanges
                        .subscribe { highlightFilter(StorageFilter.values()[it]) }
        )
    }

    /**
     * Named function objects serve as the map functions, and each ignores its Unit argument.
     */
    private object ShowAllFilter : (Unit) -> StorageFilter {
        override fun invoke(it: Unit) = StorageFilter.ALL
    }

    private object ShowPictureFilter : (Unit) -> StorageFilter {
        override fun invoke(p1: Unit) = StorageFilter.PICTURE
    }

    private object ShowVideoFilter : (Unit) -> StorageFilter {
        override fun invoke(p1: Unit) = StorageFilter.VIDEO
    }

    private object ShowGifFilter : (Unit) -> StorageFilter {
        override fun invoke(p1: Unit) = StorageFilter.GIF
    }

    /**
     * This is the path used when the library criterion is off. The row stays hidden until a
     * matching result arrives.
     */
    private fun subscribeToActivityResult() {
        ViewUtils.setVisibility(arrayOf<View?>(filterContainer), false)
        // filters are shown once the request with code 8372 finishes successfully
        addDisposable(
                rxActivityResultManager.observeResult(8372)
                        .filter(IsResultOkFilter)
                        .subscribe { subscribeFilters() }
        )
    }

    /**
     * Only RESULT_OK passes, so a cancelled request leaves the filters hidden.
     */
    private object IsResultOkFilter : (ActivityResult.Data) -> Boolean {
        override fun invoke(p1: ActivityResult.Data) = p1.resultCode == Activity.RESULT_OK
    }

    /**
     * The chosen tab gets the yellow underline and style. Every other non-null tab loses its
     * background and gets the dimmed white style. If the chosen view is null, all four non-null
     * tabs are reset.
     */
    private fun highlightFilter(filter: StorageFilter) {
        val filterTextView = getFilterView(filter)
        filterTextView?.run {
            setBackgroundResource(R.drawable.yellow_underline_background)
            setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_b_y)
        }
        listOf(allFilterView, pictureFilterView, videoFilterView, gifFilterView)
                .filter { it != filterTextView }
                .forEach {
                    it?.apply {
                        background = null
                        setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_b_white_40)
                    }
                }
    }

    /**
     * The exhaustive when over the enum needs no else branch, so a new StorageFilter value will
     * not compile until it gets a branch here.
     */
    private fun getFilterView(filter: StorageFilter): TextView? {
        return when (filter) {
            StorageFilter.ALL -> allFilterView
            StorageFilter.PICTURE -> pictureFilterView
            StorageFilter.VIDEO -> videoFilterView
            StorageFilter.GIF -> gifFilterView
        }
    }
}
