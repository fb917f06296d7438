/*
 * Creates an Atomic that starts out holding null, via atomicOf.
 */
package mvi.util

fun <T> createAtomic(): Atomic<T> =
    atomicOf(null)
