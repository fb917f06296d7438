package mvi.util

import java.util.concurrent.atomic.AtomicReference

/**
 * Creates a new atomic wrapper around the given initial value.
 *
 * The returned [Atomic] uses the underlying platform atomic implementation.
 *
 * @param initialValue the initial value stored in the atomic reference.
 * @return a thread-safe atomic reference wrapper.
 */
fun <T> atomicOf(initialValue: T?): Atomic<T> =
    object : Atomic<T>, AtomicReference<T?>(initialValue) {
        // AtomicReference already provides compareAndSet by reference identity; only value needs
        // mapping to get().
        override val value: T?
            get() = get()
    }
