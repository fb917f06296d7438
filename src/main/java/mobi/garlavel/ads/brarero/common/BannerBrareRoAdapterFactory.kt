/*
 * Builds a banner bidding adapter from project adapter config, or returns null to skip it.
 */
package mobi.garlavel.ads.brarero.common

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import mobi.garlavel.config.ProjectBrareRoAdapters

fun interface BannerBrareRoAdapterFactory<T> {

    fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<T>?
}
