/*
 * No-op callback the presenter stores as its pending action after detach.
 */
package mobi.garlavel.locationpopup

internal object EmptyDetachAction : () -> Unit {

    override fun invoke() {
        //empty
    }
}
