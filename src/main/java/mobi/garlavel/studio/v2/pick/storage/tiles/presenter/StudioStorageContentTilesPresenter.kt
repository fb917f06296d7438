/*
 * Shows storage content as a tile grid and keeps its scroll position across detach and attach. On
 * attach the grid gets the adapter and margin decorator. If isLibraryEnabled is set, it subscribes
 * to the storage view model's folder changes at once. Otherwise it first shows a permission prompt
 * and waits for an OK result under STORAGE_PERMISSION_REQUEST_CODE before subscribing. On detach
 * the layout state is saved into the tiles view model, and the next content emission restores it
 * once.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.rx.RxActivityResultManager
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentAdapterFactory
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel
import mobi.garlavel.view.GridMarginDecorator

class StudioStorageContentTilesPresenter @Inject constructor(
    private val studioCriterion: StudioCriterion,
    private val rxActivityResultManager: RxActivityResultManager,
    private val storageViewModelProvider: Lazy<StudioStorageViewModel>,
    private val tilesViewModelProvider: Lazy<StudioStorageTilesViewModel>,
    context: Context,
    adapterFactory: StorageContentAdapterFactory,
) : SimpleViewPresenter() {

    /**
     * Valid only between attach and detach; every use is null-safe because detach clears it.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Created once per presenter, so the same adapter is reattached to each new view.
     */
    private val contentAdapter = adapterFactory.createAdapter()
    private val gridMarginDecorator: GridMarginDecorator = GridMarginDecorator(
        context,
        R.dimen.dp_2,
        R.dimen.dp_2
    )

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        recyclerView = view.findViewById(R.id.rvStorageContentList)
        recyclerView?.apply {
            addItemDecoration(gridMarginDecorator)
            setHasFixedSize(true)
            adapter = contentAdapter
        }

        if (studioCriterion.isLibraryEnabled) {
            observeStorageContent()
        } else {
            observePickResult()
        }
    }

    private fun observePickResult() {
        // Until an OK result arrives, the grid shows only the permission state. Results that are
        // not RESULT_OK are filtered out, so the prompt stays.
        contentAdapter.showContent(null, isNeedPermission = true)
        rxActivityResultManager.observeResult(STORAGE_PERMISSION_REQUEST_CODE)
            .filter { it.resultCode == Activity.RESULT_OK }
            .subscribe { observeStorageContent() }
            .let(::addDisposable)
    }

    private fun observeStorageContent() {
        storageViewModel.storageInFolderChanges
            .doOnSubscribe { contentAdapter.showContent(null, showProgress = true) }
            .subscribe { storageContent ->
                contentAdapter.showContent(storageContent)
                // The saved state is consumed once and then cleared, so later folder changes
                // scroll back to position 0 instead of the old offset.
                val scrollState = tilesViewModel.scrollState
                if (scrollState != null) {
                    recyclerView?.layoutManager?.onRestoreInstanceState(scrollState)
                    tilesViewModel.scrollState = null
                } else {
                    recyclerView?.scrollToPosition(0)
                }
            }
            .let(::addDisposable)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Saved before the adapter and reference are dropped, because afterwards there is no
        // layout manager left to read.
        tilesViewModel.scrollState = recyclerView?.layoutManager?.onSaveInstanceState()
        recyclerView?.adapter = null
        recyclerView = null
    }

    /**
     * Each access calls Lazy.get(). Dagger's Lazy builds the instance on first use and returns
     * that same instance afterwards.
     */
    private val storageViewModel: StudioStorageViewModel
        get() = storageViewModelProvider.get()
    private val tilesViewModel: StudioStorageTilesViewModel
        get() = tilesViewModelProvider.get()

    companion object {
        const val STORAGE_PERMISSION_REQUEST_CODE = 8372
    }
}
