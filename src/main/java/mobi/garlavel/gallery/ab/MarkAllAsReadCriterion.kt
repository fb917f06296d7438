/*
 * Tells whether the mark-all-as-read action is hidden, which holds exactly when its experiment
 * reports it disabled.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class MarkAllAsReadCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun isMarkAllAsReadHidden(): Boolean = appExperimentsHelper.markAllAsRead.isMarkAllAsReadDisabled()
}
