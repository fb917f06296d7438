/*
 * Creates a targeted bidding provider, or null when none applies.
 */
package app.brarero

import ads.TargetedAdProvider
import app.config2.BrareRoFactory

fun interface BiddingProviderFactory<T> {
    fun createProvider(provider: BrareRoFactory): TargetedAdProvider<T>?
}
