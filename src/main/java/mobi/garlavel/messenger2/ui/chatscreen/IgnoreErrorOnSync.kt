/*
 * A no-op error handler: the Throwable argument is never read.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorOnSync : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
