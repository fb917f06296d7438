/*
 * Pairs two no-argument callbacks, onStart and onStop, for implementers.
 */
package app.boost.contract

interface StartListener {
    fun onStop()
    fun onStart()
}
