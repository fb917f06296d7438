/*
 * Exposes the new section names experiment; other criteria use it both to turn the anonymous
 * collective on and to turn the featured menu tabs off.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class NewSectionNamesCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun isNewSectionNamesEnabled(): Boolean = appExperimentsHelper.newSectionNames.isNewSectionNamesEnabled()
}
