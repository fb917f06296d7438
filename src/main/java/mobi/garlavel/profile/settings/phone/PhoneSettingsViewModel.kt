/*
 * Holds the screen's phone value as a Resource LiveData that can be written only through
 * postPhone.
 */
package mobi.garlavel.profile.settings.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.messenger.repository.livedata.Resource

class PhoneSettingsViewModel @Inject constructor() : ViewModel() {

    private val mutablePhoneData = MutableLiveData<Resource<String>>()
    val phoneData: LiveData<Resource<String>> get() = mutablePhoneData

    fun postPhone(phone: Resource<String>) {
        // postValue can be called from any thread, but observers receive the value later on the
        // main thread.
        mutablePhoneData.postValue(phone)
    }
}
