/*
 * Takes a Throwable and returns Unit without reading it.
 */
package mobi.garlavel.messenger2.ui.chatscreen

object IgnoreErrorOnMessages : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = Unit
}
