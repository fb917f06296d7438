/*
 * Forwards a folder choice, by id and name, to the storage view model, which is fetched lazily on
 * each call.
 */
package mobi.garlavel.studio.v2.pick.storage.main.interactions

import dagger.Lazy
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel
import javax.inject.Inject

class FolderChoiceInteractions @Inject constructor(
        private val viewModelProvider: Lazy<StudioStorageViewModel>
) : Interactions {

    /**
     * Dagger's Lazy creates the view model on the first get and returns that same instance
     * afterward.
     */
    private fun requireViewModel() = viewModelProvider.get()

    fun folderChosen(folderId: Int, folderName: String) {
        requireViewModel().chooseFolder(folderId, folderName)
    }
}
