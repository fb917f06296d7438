package co.`milavia`.bricks.ads

import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.rx.Initializer

/**
 * Fake banner implementation
 * Creates no ad view
 */
internal class FakeBannerManager(
    adInitializer: Initializer?
) : BannerAdManagerBase(adInitializer) {

    /**
     * Returns null for every parent, so this manager never builds an ad view.
     */
    override fun createAdView(parent: ViewGroup): View? = null
}
