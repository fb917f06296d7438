package mobi.garlavel.messenger2.ui.chatscreen

/**
 * Errors passed here are dropped, so the caller gets no failure signal.
 */
internal object ChatScreenPresenterErrorNoOp : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The error is ignored
    }
}
