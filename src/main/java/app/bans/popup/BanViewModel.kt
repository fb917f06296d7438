/*
 * Holds the ban popup's content as LiveData; setContent posts values, so observers receive them
 * later on the main thread.
 */
package app.bans.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.rest.content.GarlaVel

class BanViewModel : ViewModel() {
    private val content = MutableLiveData<GarlaVel>()

    fun getContentLiveData(): LiveData<GarlaVel> {
        return content
    }

    fun setContent(value: GarlaVel?) {
        content.postValue(value)
    }
}
