/*
 * Exposes the AppealsLoader's appeals LiveData as read-only; the getter returns the loader's own
 * instance, so both see the same state.
 */
package mobi.garlavel.bans.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource

@ActivityScope
class BanAppealsViewModel @Inject constructor(val appealsLoader: AppealsLoader) :
    ViewModel() {
    val appeals: LiveData<Resource<AppealList>>
        get() = appealsLoader.appeals
}
