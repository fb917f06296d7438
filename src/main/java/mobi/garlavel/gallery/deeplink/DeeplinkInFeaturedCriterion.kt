/*
 * Singleton criterion telling whether the deeplink-in-featured experiment is on. It keeps no state
 * of its own.
 */
package mobi.garlavel.gallery.deeplink

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class DeeplinkInFeaturedCriterion
@Inject
constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) : Criterion {

    // A getter, not a stored value, so the experiments helper is asked again on each read.
    val isDeeplinkInFeaturedEnabled get() = appExperimentsHelper.deeplinkInFeatured.isDeeplinkInFeaturedEnabled()
}
