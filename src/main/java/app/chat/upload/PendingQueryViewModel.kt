/*
 * Keeps one nullable text value until clearText sets it back to null.
 */
package app.chat.upload

import androidx.lifecycle.ViewModel

class PendingQueryViewModel : ViewModel() {

    var text: String? = null

    fun clearText() {
        text = null
    }
}
