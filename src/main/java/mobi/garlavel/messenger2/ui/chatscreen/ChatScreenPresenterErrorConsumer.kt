/*
 * Function object that forwards each Throwable unchanged to the wrapped onError callback.
 */
package mobi.garlavel.messenger2.ui.chatscreen

internal class ChatScreenPresenterErrorConsumer(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError(p1)
    }
}
