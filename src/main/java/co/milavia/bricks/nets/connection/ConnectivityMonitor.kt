/*
 * Base for connectivity monitors. Subclasses supply the current connection type, network name and
 * active flag, and call notifyListenersAsync when the active flag changes. A listener receives the
 * current state as soon as it is added, then later changes on the main thread. subtypeName maps
 * TelephonyManager network type codes to NetworkType strings for subclasses to use.
 */
package co.`milavia`.bricks.nets.connection

import android.telephony.TelephonyManager
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import java.util.concurrent.CopyOnWriteArraySet

abstract class ConnectivityMonitor {

    @get:NetworkConnectionType
    abstract val networkConnectionType: String

    @get:NetworkType
    abstract val networkName: String

    abstract val isActive: Boolean

    /**
     * Copy-on-write, so listeners can be added or removed while a notification is iterating;
     * adding the same lambda twice keeps a single entry.
     */
    private val listeners = CopyOnWriteArraySet<(isConnected: Boolean) -> Unit>()

    @NetworkType
    protected fun subtypeName(subType: Int): String {
        return when (subType) {
            TelephonyManager.NETWORK_TYPE_GPRS -> NetworkType.GPRS
            TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.LTE
            TelephonyManager.NETWORK_TYPE_EDGE -> NetworkType.EDGE
            TelephonyManager.NETWORK_TYPE_CDMA -> NetworkType.CDMA
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> NetworkType.EVDO_0
            TelephonyManager.NETWORK_TYPE_EVDO_A -> NetworkType.EVDO_A
            TelephonyManager.NETWORK_TYPE_EVDO_B -> NetworkType.EVDO_B
            TelephonyManager.NETWORK_TYPE_HSPA -> NetworkType.HSPA
            TelephonyManager.NETWORK_TYPE_HSDPA -> NetworkType.HSDPA
            TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.HSPAP
            TelephonyManager.NETWORK_TYPE_HSUPA -> NetworkType.HSUPA
            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.IDEN
            TelephonyManager.NETWORK_TYPE_EHRPD -> NetworkType.EHRPD
            TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.IWLAN
            TelephonyManager.NETWORK_TYPE_1xRTT -> NetworkType.RTT
            TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.GSM
            TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.UMTS
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.TD_SCDMA
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NR
            else -> NetworkType.UNKNOWN
        }
    }

    fun addListener(callback: (isConnected: Boolean) -> Unit) {
        // The callback runs synchronously on the caller's thread before it is registered, so it
        // cannot also receive a notification for this same reading.
        callback.invoke(this.isActive)
        this.listeners.add(callback)
    }

    fun removeListener(callback: (isConnected: Boolean) -> Unit) {
        this.listeners.remove(callback)
    }

    protected fun notifyListenersAsync(isConnected: Boolean) {
        // Listeners run later on the main thread, not on the thread that detected the change.
        ThreadsUtils.postOnMainThread(Runnable {
            listeners.forEach { listener -> listener.invoke(isConnected) }
        })
    }


    interface JavaConnectivityListener {
        fun onChangeNetworkState(isActive: Boolean)
    }

    fun removeListener(callback: JavaConnectivityListener) {
        // Bound references to the same listener are equal, so this removes the one added below
        this.listeners.remove(callback::onChangeNetworkState)
    }

    fun addListener(callback: JavaConnectivityListener) {
        callback.onChangeNetworkState(this.isActive)
        // As with the lambda overload, the listener first gets the current state synchronously.
        this.listeners.add(callback::onChangeNetworkState)
    }
}
