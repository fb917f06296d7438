/*
 * Does nothing with the Throwable it receives; the call returns Unit.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorOnSend : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = Unit
}
