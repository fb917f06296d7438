/*
 * Holds the main thread's id, which isMainThread compares against the current thread.
 */
package com.arkivanov.mvikotlin.utils.internal

class MainThreadId(val id: Long)
