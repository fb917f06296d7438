/*
 * Swallows any Throwable from chat sync; nothing is logged or rethrown.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreChatSyncError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
