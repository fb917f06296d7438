/*
 * Optional callback for a player; the dispatcher calls onTap only on players that implement it.
 */
package app.itemstate

interface TapListener {
    fun onTap()
}
