/*
 * Holds a shared initialized flag, true by default, and pending events.
 */
package ads4

internal object AdState {
    @JvmField
    var initialized: Boolean = true
    @JvmField
    var pendingEvents: MutableList<Any> = ArrayList<Any>()
}
