/*
 * Anything that holds ad resources and frees them through release.
 */
package p.haeg.adapter

interface AdMonitorable {
    fun release()
}
