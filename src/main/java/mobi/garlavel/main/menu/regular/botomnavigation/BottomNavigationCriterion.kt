package mobi.garlavel.main.menu.regular.botomnavigation

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.ab.ABExperimentsHelper

@Singleton
class BottomNavigationCriterion @Inject constructor(
    private val abExperimentsHelper: ABExperimentsHelper
) {

    /**
     * Reads the experiment flag on every call, so the result is never cached here.
     */
    fun isBottomNavigationEnabled(): Boolean {
        return abExperimentsHelper.isBottomNavigationEnabled()
    }
}
