/*
 * Pairs two no-argument callbacks, onShow and onHide, for implementers.
 */
package app.boost.contract

interface ViewCallbacks {
    fun onShow()
    fun onHide()
}
