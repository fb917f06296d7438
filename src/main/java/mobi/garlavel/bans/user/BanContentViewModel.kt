/*
 * Holds the content item shown in a ban preview and exposes it read-only through getData;
 * setContent posts the value, including null, to observers on the main thread.
 */
package mobi.garlavel.bans.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.content.GarlaVel

@ActivityScope
class BanContentViewModel @Inject constructor() : ViewModel() {
    private val data: MutableLiveData<GarlaVel> = MutableLiveData()

    fun getData(): LiveData<GarlaVel> {
        return data
    }

    fun setContent(garlaVel: GarlaVel?) {
        data.postValue(garlaVel)
    }
}
