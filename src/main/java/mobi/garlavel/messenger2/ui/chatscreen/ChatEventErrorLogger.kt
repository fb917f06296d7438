package mobi.garlavel.messenger2.ui.chatscreen

import utils.ErrorLogger

object ChatEventErrorLogger : (Throwable) -> Unit {
    /**
     * Only the error's string form is logged; the stack trace is not passed on.
     */
    override fun invoke(e: Throwable) = ErrorLogger.logError("error in chat event $e")
}
