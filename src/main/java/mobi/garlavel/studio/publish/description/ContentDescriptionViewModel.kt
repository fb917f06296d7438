/*
 * Holds the description being edited as observable state. The value starts from the launching
 * intent's DESCRIPTION_EXTRA_KEY extra and is replaced on each edit.
 */
package mobi.garlavel.studio.publish.description

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContentDescriptionViewModel(intent: Intent?) : ViewModel() {

    private val descriptionLiveData = MutableLiveData<String?>()
    val descriptionData: LiveData<String?> = descriptionLiveData

    init {
        // A null intent or a missing extra leaves the value null, and both binders treat that as
        // acceptable empty text.
        descriptionLiveData.value = intent?.getStringExtra("DESCRIPTION_EXTRA_KEY")
    }

    override fun onCleared() {
        descriptionLiveData.value = null
        super.onCleared()
    }

    fun setDescription(description: String?) {
        descriptionLiveData.value = description
    }
}
