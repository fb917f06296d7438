/*
 * Shows the storage folder list and keeps it in step with StudioStorageViewModel. On attach it
 * finds the RecyclerView, installs the adapter and subscribes to two streams. The folder list
 * stream feeds adapter.showFolders. The folder-choice-mode stream toggles the list's visibility.
 * Both subscriptions go through addDisposable.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.presenter

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import dagger.Lazy
import io.reactivex.functions.Consumer
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.pick.storage.folders.adapter.StorageFoldersAdapterFactory
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel
import javax.inject.Inject

class StudioStorageFoldersPresenter @Inject constructor(
    private val studioStorageViewModel: Lazy<StudioStorageViewModel>,
    adapterFactory: StorageFoldersAdapterFactory,
) : SimpleViewPresenter() {

    /**
     * One adapter is created per presenter and reused across attaches.
     */
    private val adapter = adapterFactory.createAdapter()
    /**
     * This holds the attached list so the mode subscriber can change its visibility, and it stays
     * null until attachInternal runs.
     */
    private var recyclerView: RecyclerView? = null

    private val storageFoldersSubscriber = Consumer<List<StorageFolder>> {
        adapter.showFolders(it)
    }

    private val folderChoiceModeSubscriber = Consumer<Boolean> {
        ViewUtils.setViewVisibility(recyclerView, it)
    }

    private fun subscribeStorageFolders() {
        addDisposable(
            getViewModel().storageFoldersChanges.subscribe(storageFoldersSubscriber)
        )
    }

    private fun subscribeFolderChoiceMode() {
        addDisposable(
            getViewModel().isInFolderChoiceModeChanges.subscribe(folderChoiceModeSubscriber)
        )
    }

    /**
     * Lazy.get creates the view model on first use, so nothing is resolved before attach.
     */
    private fun getViewModel() = studioStorageViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val foldersList = this.view.findViewById<RecyclerView>(R.id.rvStorageFoldersList)
        recyclerView = foldersList
        // The non-null assertion throws if the layout has no rvStorageFoldersList. Fixed size
        // assumes item changes never resize the RecyclerView itself.
        foldersList!!.setHasFixedSize(true)
        foldersList.adapter = adapter
        // The adapter is set before subscribing, so the first folder list emitted goes straight
        // into an attached adapter.
        subscribeStorageFolders()
        subscribeFolderChoiceMode()
    }

}
