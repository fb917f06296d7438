/*
 * Defers building the bundle until the first get call, then returns that same instance on later
 * calls.
 */
package com.mopub.mobileads.events

class AdCreativeIdBundleProvider<out T : AdCreativeIdBundle>(initializer: () -> T) {

    private val lazy: Lazy<T> = lazy(initializer)

    fun get(): T = lazy.value
}
