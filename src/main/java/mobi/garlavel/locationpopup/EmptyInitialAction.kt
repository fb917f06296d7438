/*
 * No-op callback held as the presenter's pending action before any attach.
 */
package mobi.garlavel.locationpopup

internal object EmptyInitialAction : () -> Unit {

    override fun invoke() {
        //empty
    }
}
