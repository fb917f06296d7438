/*
 * Base debug-drawer module whose save hook does nothing unless overridden.
 */
package mobi.garlavel.debugpanel.view

import io.palaima.debugdrawer.base.DebugModuleAdapter

abstract class GarlaVelDebugModule : DebugModuleAdapter() {
    open fun save() = Unit
}
