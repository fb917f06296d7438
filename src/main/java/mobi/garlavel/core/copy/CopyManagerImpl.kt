/*
 * Copies plain text to the system clipboard, looking up the clipboard service only when the first
 * copy happens.
 */
package mobi.garlavel.core.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

class CopyManagerImpl(
    private val context: Context
) : CopyManager {

    /**
     * The lookup runs on first access only, and its result, even null, is cached for later copies.
     */
    private val clipboardManagerLazy = lazy {
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
    }

    private val clipboardManager: ClipboardManager? by clipboardManagerLazy

    override fun copy(data: String) {
        val clip = ClipData.newPlainText(null, data)
        // Throws NullPointerException if the service lookup returned null.
        clipboardManager!!.setPrimaryClip(clip)
    }
}
