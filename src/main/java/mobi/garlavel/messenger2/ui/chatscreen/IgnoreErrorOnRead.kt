/*
 * Receives a Throwable and does nothing with it at all.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorOnRead : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = Unit
}
