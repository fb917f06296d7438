package mvi.util

/**
 * Initializes the atomic value only once.
 *
 * Sets [value] only if the atomic currently contains `null`.
 * If a value has already been initialized, an [IllegalStateException] is thrown.
 *
 * @param value the value to store.
 * @throws IllegalStateException if the value was already initialized.
 */
fun <T : Any> Atomic<T>.setOnce(value: T) {
    // When callers race, exactly one compare-and-set from null succeeds; the others get
    // IllegalStateException. The message includes toString, which shows the held value.
    check(compareAndSet(null, value)) { "Value is already initialized: $this" }
}

/**
 * Returns the atomic value or throws if it is not initialized.
 *
 * @return the current non-null value.
 *
 * @throws IllegalArgumentException if the value is `null`.
 *
 * @see requireNotNull
 */
fun <T : Any> Atomic<T>.requireValue(): T =
    requireNotNull(value) { "Value was not initialized" }
