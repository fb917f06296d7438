/*
 * Receives confirm, cancel and dismiss events in the region choice flow.
 */
package region.choice

interface RegionListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
