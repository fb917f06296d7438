/*
 * Accepts a Throwable and ignores it, returning Unit with no side effects.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorOnUnread : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = Unit
}
