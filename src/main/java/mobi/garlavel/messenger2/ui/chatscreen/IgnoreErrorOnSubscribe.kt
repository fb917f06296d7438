/*
 * Discards every Throwable passed in; no logging, state change or rethrow.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorOnSubscribe : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = Unit
}
