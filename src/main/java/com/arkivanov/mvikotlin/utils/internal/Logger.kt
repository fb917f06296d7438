/*
 * Internal logging interface with two implementations: one writes to logcat under the MVIKotlin
 * tag, the other discards every message.
 */
package com.arkivanov.mvikotlin.utils.internal

import android.util.Log

private const val TAG = "MVIKotlin"

internal interface Logger {
    fun verbose(text: String)

    fun error(text: String)
}

internal class AndroidLogger : Logger {
    override fun verbose(text: String) {
        Log.v(TAG, text)
    }

    override fun error(text: String) {
        Log.e(TAG, text)
    }
}

internal class NoOpLogger : Logger {
    override fun verbose(text: String) {
    }

    override fun error(text: String) {
    }
}
