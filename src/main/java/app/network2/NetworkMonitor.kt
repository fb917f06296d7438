/*
 * Base for connectivity monitors. It keeps the listener set and posts each connectivity change to
 * every listener on the main thread.
 */
package app.network2

import app.mainthread.MainThread
import java.util.concurrent.CopyOnWriteArraySet

abstract class NetworkMonitor {

    /**
     * A copy-on-write set lets notifyChanged iterate while listeners are added or removed, and
     * adding the same lambda twice keeps one entry.
     */
    private val listeners: MutableSet<(Boolean) -> Unit> = CopyOnWriteArraySet()

    abstract fun getConnectionType(): String

    abstract fun getConnectionLabel(): String

    fun addListener(callback: (Boolean) -> Unit) {
        // The new listener gets the current state first, synchronously on the caller's thread,
        // before it can see later changes.
        callback(isConnected)
        listeners += callback
    }

    abstract val isConnected: Boolean

    fun removeListener(callback: (Boolean) -> Unit) {
        listeners -= callback
    }

    protected fun getNetworkSubtypeName(subType: Int): String =
        when (subType) {
            1 -> "GPRS"
            2 -> "EDGE"
            3 -> "UMTS"
            4 -> "CDMA"
            5 -> "EVDO_0"
            6 -> "EVDO_A"
            7 -> "1xRTT"
            8 -> "HSDPA"
            9 -> "HSUPA"
            10 -> "HSPA"
            11 -> "IDEN"
            12 -> "EVDO_B"
            13 -> "LTE"
            14 -> "EHRPD"
            15 -> "HSPAP"
            16 -> "GSM"
            17 -> "TD_SCDMA"
            18 -> "IWLAN"
            20 -> "NR"
            else -> "UNKNOWN"
        }

    protected fun notifyChanged(isActive: Boolean) {
        MainThread.runOnMainThread {
            listeners.forEach { callback -> callback(isActive) }
        }
    }
}
