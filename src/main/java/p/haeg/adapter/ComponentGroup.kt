/*
 * Contract for a group that exposes its event-bus parameters and can be initialized.
 */
package p.haeg.adapter

interface ComponentGroup {
    fun getComponents(): List<EventBusParams<*>>
    fun initialize()
}
