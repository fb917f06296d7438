/*
 * Tells whether the current thread is the main thread by comparing thread ids. getMainThreadId
 * prints the exception and returns null when the main Looper lookup throws.
 */
@file:JvmName("MainThreadAssert")

package com.arkivanov.mvikotlin.utils.internal

import android.os.Looper

fun getCurrentThreadDescription(): String {
    return Thread.currentThread().toString()
}

fun getMainThreadId(): MainThreadId? {
    return try {
        val thread = Looper.getMainLooper().thread

        return MainThreadId(thread.id)
    } catch (ex: Exception) {

        ex.printStackTrace()

        return null
    }
}

fun isMainThread(mainThreadId: MainThreadId): Boolean {
    return mainThreadId.id == Thread.currentThread().id
}
