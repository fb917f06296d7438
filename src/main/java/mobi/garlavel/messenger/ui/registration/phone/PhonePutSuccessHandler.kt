/*
 * Handles a successful phone put by reposting the phone already held in phoneLiveData as a
 * success; the response body is not read.
 */
package mobi.garlavel.messenger.ui.registration.phone

import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.retrofit.RestResponse

internal class PhonePutSuccessHandler(private val model: MessengerRegistrationViewModel) : (RestResponse<Void>) -> Unit {

    override fun invoke(response: RestResponse<Void>) {
        val value = Resource.getValue(model.phoneLiveData)
        model.phoneLiveData.postValue(Resource.success(value))
    }
}
