/*
 * Holds the AppealsLoader for the lifetime of the ViewModel and exposes the loader's result holder
 * as read-only LiveData for the controller.
 */
package app.bans.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.bans.user.AppealList

class AppealsViewModel(
    val appealsLoader: AppealsLoader
) : ViewModel() {
    val appealsLiveData: LiveData<Resource<AppealList>> get() = appealsLoader.result
}
