/*
 * Drives the screen where a meme's categories are picked. On attach it binds the list, retry,
 * progress and error views, and on detach it releases them. The selected ids live in the shared
 * view model: they are seeded from the activity intent, and each change to them rebuilds the
 * adapter items from the last loaded categories. Categories are fetched on attach and after each
 * retry click, and the views switch between loading, error and list states. The companion object
 * passes the ids in and out through an Intent extra.
 */
package mobi.garlavel.studio.publish.categories

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.publish.categories.entity.ContentCategory
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.view.progress.DelayedProgressBar

class PublishMemeCategoriesPresenter @Inject constructor(
    adapterFactory: PublishMemeCategoriesAdapter.Factory,
    private val activity: AppCompatActivity,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val keyboardController: KeyboardController,
    private val criterion: PublishMemeCriterion,
    private val repository: PublishMemeCategoriesRepository,
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>
) : SimpleViewPresenter() {

    private var recyclerView: RecyclerView? = null
    private var tryAgainView: ImageView? = null
    private var requestableLayout: FrameLayout? = null
    private var progressView: DelayedProgressBar? = null
    private var reportLayout: LinearLayout? = null
    private var reportText: TextView? = null

    /**
     * Created once per presenter, so the same adapter is set on the list again after a re-attach.
     */
    private val adapter = adapterFactory.createAdapter()

    /**
     * Holds the last successful load and is empty until then, so a selection change before loading
     * finishes produces an empty list.
     */
    private var categories: List<ContentCategory> = emptyList()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        recyclerView = view.findViewById(R.id.rvPublishMemeCategories)
        tryAgainView = view.findViewById(R.id.tryAgain)
        requestableLayout = view.findViewById(R.id.requestableLayout)
        progressView = view.findViewById(R.id.progressView)
        reportLayout = view.findViewById(R.id.reportLayout)
        reportText = view.findViewById(R.id.reportText)

        keyboardController.hideKeyboard(view)
        recyclerView!!.adapter = adapter

        // An empty selection counts as unset and is filled from the intent's ids. A non-empty
        // selection, such as one restored from saved state, keeps the user's edits.
        if (categoriesViewModel.get().selectedCategoriesIds.isEmpty()) {
            categoriesViewModel.get().selectedCategoriesIds = getCategoriesIds(activity.intent)
        }

        // Every selection change recomputes which items are checked and which stay enabled.
        addDisposable(categoriesViewModel.get().selectedCategoriesIdsChanges.subscribe {
            updateCategoryItems()
        })

        // Load once on attach and again on every "try again" click
        addDisposable(
            Observable.merge(Observable.just(Unit), tryAgainView!!.clicks())
                .switchMap {
                    // This runs inside switchMap, so a retry click while a request is pending
                    // drops the older one. The request runs on the io scheduler and its result is
                    // delivered on the main thread.
                    repository.categories.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            val error = viewHolder.context.getString(R.string.error_connection_general)
                            // Analytics receives the throwable's message, or the localized
                            // connection error if the message is null, plus the code and url that
                            // StudioErrorConsumer extracts.
                            studioAnalyticsManager.trackStudioErrorViewed(
                                null,
                                "categories",
                                "categories_load_error",
                                it.message ?: error,
                                StudioErrorConsumer.getCode(it),
                                StudioErrorConsumer.getUrl(it)
                            )
                            // After showing the error, onErrorResumeNext completes this inner
                            // request without an error. The outer subscription stays alive, so
                            // later retry clicks still trigger a load.
                            showErrorMessage(error)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe {
                    // Stores the categories before rebuilding, because updateCategoryItems reads
                    // this field.
                    categories = it.categories
                    updateCategoryItems()
                    showRecycler()
                }
        )
    }

    /**
     * A selected item always stays enabled so it can be unchecked. For example, with 5 ids
     * selected, canSelectMoreCategories is false, so every unselected item is disabled. With 4 ids
     * selected, all items stay enabled.
     */
    private fun updateCategoryItems() {
        // Disable selection, when user has 5 selected categories
        adapter.updateItems(categories.map {
            val isSelected = it.id in categoriesViewModel.get().selectedCategoriesIds
            PublishMemeCategoriesAdapter.Item(
                it,
                isSelected,
                isSelected || criterion.canSelectMoreCategories()
            )
        })
    }

    private fun showRecycler() {
        ViewUtils.setViewVisibility(recyclerView, true)
        ViewUtils.setViewVisibility(requestableLayout, false)
    }

    private fun showLoading() {
        ViewUtils.setViewsVisibility(false, recyclerView, reportLayout)
        ViewUtils.setViewsVisibility(true, requestableLayout, progressView)
    }

    /**
     * Shows the error panel with the spinner hidden and the message in the report text.
     */
    private fun showErrorMessage(message: CharSequence) {
        ViewUtils.setViewVisibility(recyclerView, false)

        ViewUtils.setViewVisibility(requestableLayout, true)
        ViewUtils.setViewVisibility(progressView, false)

        ViewUtils.setViewVisibility(reportLayout, true)
        reportText!!.text = message
    }

    /**
     * Drops the view references so the detached view hierarchy is not retained.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        recyclerView = null
        tryAgainView = null
        requestableLayout = null
        progressView = null
        reportLayout = null
        reportText = null
    }

    companion object {

        private const val RESULT_CATEGORIES_KEY =
            "mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter.RESULT_CATEGORIES_KEY"

        /**
         * Writes the ids into the given intent, or into a new one, under the private key that
         * getCategoriesIds reads.
         */
        fun fillCategoriesIds(
            categories: ArrayList<String>,
            intent: Intent = Intent()
        ): Intent = intent.putExtra(RESULT_CATEGORIES_KEY, categories)

        /**
         * Returns an empty list when the extra is absent.
         */
        fun getCategoriesIds(intent: Intent): ArrayList<String> {
            return intent.getStringArrayListExtra(RESULT_CATEGORIES_KEY) ?: arrayListOf()
        }
    }
}
