/*
 * Source-retained constants for network names: cellular radio technologies returned by
 * ConnectivityMonitor.subtypeName, plus WIFI, ETHERNET, UNKNOWN and NONE, which the monitors use
 * for non-cellular, unrecognized or absent networks.
 */
package co.`milavia`.bricks.nets.connection

@Retention(AnnotationRetention.SOURCE)
annotation class NetworkType {
    companion object {
        const val EDGE = "EDGE"
        const val GPRS = "GPRS"
        const val CDMA = "CDMA"
        const val EVDO_0 = "EVDO_0"
        const val EVDO_A = "EVDO_A"
        const val EVDO_B = "EVDO_B"
        const val HSPA = "HSPA"
        const val HSDPA = "HSDPA"
        const val HSPAP = "HSPAP"
        const val HSUPA = "HSUPA"
        const val IDEN = "IDEN"
        const val LTE = "LTE"
        const val EHRPD = "EHRPD"
        const val IWLAN = "IWLAN"
        /**
         * The name differs from its value "1xRTT" because a Kotlin identifier cannot start with a
         * digit.
         */
        const val RTT = "1xRTT"
        const val UMTS = "UMTS"
        const val GSM = "GSM"
        const val TD_SCDMA = "TD_SCDMA"
        const val ETHERNET = "ETHERNET"
        const val UNKNOWN = "UNKNOWN"
        const val WIFI = "WIFI"
        const val NONE = "NONE"
        const val NR = "NR"
    }
}
