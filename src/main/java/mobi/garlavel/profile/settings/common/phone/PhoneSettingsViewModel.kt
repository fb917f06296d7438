/*
 * Holds a phone-number Resource for observers: postPhone queues it with postValue, so it may be
 * called off the main thread, and observers read it through the read-only phoneData.
 */
package mobi.garlavel.profile.settings.common.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.messenger.repository.livedata.Resource

class PhoneSettingsViewModel @Inject constructor() : ViewModel() {

    private val _phoneData = MutableLiveData<Resource<String>>()

    val phoneData: LiveData<Resource<String>>
        get() = _phoneData

    fun postPhone(phone: Resource<String>) {
        _phoneData.postValue(phone)
    }
}
