/*
 * Reports whether smiles are open to anonymous users: true when either the anonymous-smiles
 * feature or the smiles-for-unlogged experiment is on.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class AnonSmilesCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    /**
     * Nothing is cached, so both flags are read again on each call.
     */
    fun isAnonSmilesEnabled(): Boolean =
        appFeaturesHelper.anonymousSmiles.isEnabled || appExperimentsHelper.smilesForUnlogged.isSmilesForUnloggedEnabled
}
