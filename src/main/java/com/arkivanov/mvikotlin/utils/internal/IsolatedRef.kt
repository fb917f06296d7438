package com.arkivanov.mvikotlin.utils.internal

/**
 * A container for an object that is isolated from being mutated concurrently.
 */
class IsolatedRef<T : Any>(val value: T)
