/*
 * Decides whether the debug panel is enabled; the check always returns false.
 */
package mobi.garlavel.debugpanel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugPanelCriterion @Inject constructor() {
    fun isDebugPanelEnabled(): Boolean {
        return false
    }
}
