/*
 * Exposes the top-menu experiment flag as a singleton that the navigation-bar and collective-promo
 * criteria consult.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.ab.ABExperimentsHelper

@Singleton
class TopMenuCriterion @Inject constructor(private val abExperimentsHelper: ABExperimentsHelper) {

    fun isTopMenuEnabled(): Boolean {
        return abExperimentsHelper.isTopMenuEnabled()
    }
}
