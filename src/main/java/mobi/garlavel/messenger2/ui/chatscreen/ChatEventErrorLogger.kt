/*
 * Logs any Throwable from a chat event through chatLog, with asDebug false.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.utils.chatLog

object ChatEventErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = chatLog("error in chat event $e", asDebug = false)
}
