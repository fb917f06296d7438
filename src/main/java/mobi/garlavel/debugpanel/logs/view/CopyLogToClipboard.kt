/*
 * Copies one log, formatted by formatLog, to the system clipboard as plain text.
 */
package mobi.garlavel.debugpanel.logs.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.debugpanel.logs.utils.DebugLogFormats

internal class CopyLogToClipboard(
    private val holder: NewBaseControllerViewHolder,
    private val log: DebugLog
) : (Unit) -> Unit {

    /**
     * The Unit argument is the long-click event and is ignored.
     */
    override fun invoke(unit: Unit) {
        // If the service is not a ClipboardManager, the safe cast makes the whole call do nothing.
        val clipboardManager = holder.context.getSystemService(Context.CLIPBOARD_SERVICE)
        (clipboardManager as? ClipboardManager)?.setPrimaryClip(
            ClipData.newPlainText("", DebugLogFormats.formatLog(log))
        )
    }
}
