/*
 * Accepts any Throwable and drops it, with no logging or rethrow.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorConsumer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
