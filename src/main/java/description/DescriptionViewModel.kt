/*
 * Holds a description string in LiveData, seeded from the creating intent's DESCRIPTION_EXTRA_KEY
 * extra. Callers observe it through getDescription and replace it through setDescription.
 */
package description

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DescriptionViewModel(intent: Intent?) : ViewModel() {

    private val description: MutableLiveData<String>

    init {
        description = MutableLiveData()
        // A null intent or a missing extra leaves the value null.
        val description = intent?.getStringExtra("DESCRIPTION_EXTRA_KEY")
        this.description.value = description
    }

    override fun onCleared() {
        // Clears the value when the ViewModel is destroyed. Like every setValue here, this must
        // run on the main thread.
        this.description.value = null
        super.onCleared()
    }

    fun getDescription(): LiveData<String> {
        return description
    }

    fun setDescription(description: String?) {
        this.description.value = description
    }
}
