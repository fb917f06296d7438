/*
 * Logs through one shared logger, created on first use. It is the Android logger when
 * android.util.Log works, and a no-op logger otherwise.
 */
@file:JvmName("Logs")

package com.arkivanov.mvikotlin.utils.internal

import android.util.Log

/**
 * Volatile so the unlocked null check in getLogger sees a logger that another thread has fully
 * published.
 */
@Volatile
private var logger: Logger? = null

private val lock = Object()

private fun getLogger(): Logger {
    if (logger == null) {
        synchronized(lock) {
            if (logger == null) {
                logger = createLogger()
            }
        }
    }

    return requireNotNull(logger)
}

private fun createLogger(): Logger {
    return if (isLogAvailable()) AndroidLogger()
    else NoOpLogger()
}

// android.util.Log throws when called outside of an Android runtime (e.g. in unit tests)
private fun isLogAvailable(): Boolean =
    try {
        Log.isLoggable("", Log.DEBUG)

        true
    } catch (ignored: Exception) {
        false
    }

fun logE(text: String) {
    getLogger().error(text)
}

fun logV(text: String) {
    getLogger().verbose(text)
}
