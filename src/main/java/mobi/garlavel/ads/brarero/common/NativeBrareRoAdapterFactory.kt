/*
 * Builds a native bidding adapter from project adapter config and a mediation flag, or returns
 * null to skip it.
 */
package mobi.garlavel.ads.brarero.common

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import mobi.garlavel.config.ProjectBrareRoAdapters

fun interface NativeBrareRoAdapterFactory<T> {

    fun create(
        provider: ProjectBrareRoAdapters,
        isMaxMediationEnabled: Boolean
    ): NativeBrareRoAdapter<T>?
}
