/*
 * A function that always returns true.
 */
package mobi.garlavel.debugpanel.logs.view

/**
 * Passed to RxBinding's longClicks, whose handled callback uses true to mark each long click as
 * consumed.
 */
internal object AlwaysTrueSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
