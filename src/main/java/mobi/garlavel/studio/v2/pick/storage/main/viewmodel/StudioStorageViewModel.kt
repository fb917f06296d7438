/*
 * Keeps the full media list from device storage and derives two streams from it: the items that
 * match the chosen folder and type filter, and the folder list headed by a synthetic "recents"
 * entry. setCurrentStorage stores the list in a BehaviorSubject, then runs applyFilters and
 * publishFolders, which read it back. The chosen folder id and name, the filter ordinal and the
 * folder-choice flag live in the SavedStateHandle, so they survive process recreation. The item
 * and folder streams are PublishSubjects, so they reach only subscribers that are already attached
 * when a list is emitted.
 */
package mobi.garlavel.studio.v2.pick.storage.main.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.studio.v2.pick.storage.filter.model.StorageFilter
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioStorageViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val recentsFolderName = context.getString(R.string.studio_gallery_recents_folder)

    /**
     * Holds the unfiltered list. Its retained value is what applyFilters, publishFolders and
     * hasContent read.
     */
    private val currentStorageSubject = BehaviorSubject.create<List<StorageMedia>>()
    private val filteredStorageSubject = PublishSubject.create<List<StorageMedia>>()
    private val storageFoldersSubject = PublishSubject.create<List<StorageFolder>>()

    private var currentFolderId by savedStateHandle.savedState(CURRENT_FOLDER_ID, ALL_FOLDERS_ID)

    private var currentFolderName by savedStateHandle.savedState(CURRENT_FOLDER_NAME, recentsFolderName)

    /**
     * Stored as the enum ordinal, not the enum itself, and read back through
     * StorageFilter.values().
     */
    private var currentFilter by savedStateHandle.savedState(CURRENT_FILTER, StorageFilter.ALL.ordinal)

    var isInFolderChoiceMode by savedStateHandle.savedState(IS_IN_FOLDER_CHOICE_MODE, false)

    val isInFolderChoiceModeChanges by savedStateHandle.savedStateChanges<Boolean>(IS_IN_FOLDER_CHOICE_MODE, false)
    val storageInFolderChanges: Observable<List<StorageMedia>> = filteredStorageSubject
    val storageFoldersChanges: Observable<List<StorageFolder>> = storageFoldersSubject
    val currentFolderNameChanges by savedStateHandle.savedStateChanges<String>(CURRENT_FOLDER_NAME, recentsFolderName)

    // Defaults to the filter restored from the saved state
    val currentFilterChanges by savedStateHandle.savedStateChanges<Int>(CURRENT_FILTER, currentFilter)

    /**
     * ALL never gets here because applyFilters skips filtering for it. Any filter without its own
     * branch drops every item. GIFs count only under GIF, not under PICTURE.
     */
    private fun matchesFilter(mediaItem: StorageMedia): Boolean =
        when (StorageFilter.values()[currentFilter]) {
            StorageFilter.GIF -> MimeTypeUtils.isGif(mediaItem.mimeType)
            StorageFilter.PICTURE -> MimeTypeUtils.isImage(mediaItem.mimeType) && !MimeTypeUtils.isGif(mediaItem.mimeType)
            StorageFilter.VIDEO -> MimeTypeUtils.isVideo(mediaItem.mimeType)
            else -> false
        }

    /**
     * Does nothing when no list has been set yet or the list is empty, so an empty storage emits
     * no folder list. groupBy keeps folders in the order of their first item. For example, items
     * in folders 5, 5 and 7 give [recents(3), 5(2), 7(1)], each previewed by the first item in its
     * group.
     */
    private fun publishFolders() {
        val storage = currentStorageSubject.value ?: return
        val firstMedia = storage.firstOrNull() ?: return
        val allFolder = StorageFolder(
            id = ALL_FOLDERS_ID,
            name = recentsFolderName,
            previewContentUri = firstMedia.contentUri,
            contentCount = storage.size
        )
        val storageFolders = storage.groupBy(StorageMedia::folderId)
            .map { (folderId, folderItems) ->
                val firstItem = folderItems.first()
                StorageFolder(
                    id = folderId,
                    name = firstItem.folderName,
                    previewContentUri = firstItem.contentUri,
                    contentCount = folderItems.size
                )
            }
        storageFoldersSubject.onNext(listOf(allFolder) + storageFolders)
    }

    private fun applyFilters() {
        // Folder first, then type. For example, folder 7 with the VIDEO filter keeps only the
        // videos whose folderId is 7. A full list is emitted again on every call.
        var filtered: List<StorageMedia> = currentStorageSubject.value ?: return
        if (currentFolderId != ALL_FOLDERS_ID) {
            filtered = filtered.filter { mediaItem: StorageMedia -> mediaItem.folderId == currentFolderId }
        }
        if (currentFilter != StorageFilter.ALL.ordinal) {
            filtered = filtered.filter(::matchesFilter)
        }
        filteredStorageSubject.onNext(filtered)
    }

    /**
     * Choosing a folder always resets the type filter to ALL and leaves folder-choice mode. Both
     * are saved-state writes under the same keys that the change streams read.
     */
    fun chooseFolder(folderId: Int, folderName: String) {
        currentFolderId = folderId
        currentFolderName = folderName
        isInFolderChoiceMode = false
        currentFilter = StorageFilter.ALL.ordinal
        applyFilters()
    }

    /**
     * False both before any list is set and for an empty list.
     */
    fun hasContent() = !currentStorageSubject.value.isNullOrEmpty()

    fun setCurrentStorage(storage: List<StorageMedia>) {
        currentStorageSubject.onNext(storage)
        applyFilters()
        publishFolders()
    }

    /**
     * Returning early when the filter is unchanged avoids pushing an identical list to subscribers
     * again.
     */
    fun setFilter(filter: StorageFilter) {
        if (currentFilter == filter.ordinal) {
            return
        }
        currentFilter = filter.ordinal
        applyFilters()
    }

    private companion object {
        /**
         * The id of the synthetic "recents" folder. applyFilters treats it as "no folder
         * restriction".
         */
        const val ALL_FOLDERS_ID = 0

        const val CURRENT_FOLDER_ID = "current_folder_id"

        const val CURRENT_FOLDER_NAME = "current_folder_name"

        const val CURRENT_FILTER = "current_filter"

        const val IS_IN_FOLDER_CHOICE_MODE = "is_in_folder_choice_mode"
    }
}
