/*
 * Creates a mediated ad provider, or null when none applies.
 */
package app.brarero

import ads.AdProvider
import app.config2.BrareRoFactory

fun interface MediatedProviderFactory<T> {
    fun createMediatedProvider(provider: BrareRoFactory, isMaxMediationEnabled: Boolean): AdProvider<T>?
}
