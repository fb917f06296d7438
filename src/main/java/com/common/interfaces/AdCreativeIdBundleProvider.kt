/*
 * Defers building the bundle until the first get(), then returns that same instance.
 */
package com.common.interfaces

class AdCreativeIdBundleProvider<T : AdCreativeIdBundle>(initializer: () -> T) {
    private val lazyValue = lazy(initializer)

    private fun resolve(): T = lazyValue.value

    fun get(): T = resolve()
}
