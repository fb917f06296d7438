/*
 * Reads GdprComponentHolder.api; GdprMediator uses it as its lazy initializer.
 */
package mobi.garlavel.mediators.impl

import mobi.garlavel.gdpr.GdprComponentHolder
import mobi.garlavel.gdpr.GdprFeatureApi

internal object GdprApiProvider : () -> GdprFeatureApi {
    override fun invoke(): GdprFeatureApi = GdprComponentHolder.api
}
