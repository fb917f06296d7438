/*
 * Source-retained constants naming the kind of connection, marking String values expected to hold
 * one of them.
 */
package co.`milavia`.bricks.nets.connection

@Retention(AnnotationRetention.SOURCE)
annotation class NetworkConnectionType {
    companion object {
        const val WIFI = "wifi"
        const val CELLULAR = "cellular"
        const val ETHERNET = "ethernet"
        const val UNKNOWN = "unknown"
        const val NONE = "none"
    }
}
