/*
 * Holds a saved message id in a ViewModel; reset clears it to null.
 */
package mobi.garlavel.messenger2.di

import androidx.lifecycle.ViewModel

class ChatScreenViewModel : ViewModel() {

    var savedMessageId: String? = null
        set(value) {
            field = value
        }

    fun reset() {
        savedMessageId = null
    }
}
