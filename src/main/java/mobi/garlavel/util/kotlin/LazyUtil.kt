/*
 * Lazy without synchronization, for values touched by only one thread.
 */
package mobi.garlavel.util.kotlin

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

fun <T> fastLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer = initializer)
