/*
 * Writes debug messages to the Android log under the tag "AP".
 */
package mobi.garlavel.gallery_new.ap

import android.util.Log

object APLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AP", message)
    }
}
