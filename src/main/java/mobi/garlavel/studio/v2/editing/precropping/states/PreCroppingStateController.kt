/*
 * Contract for an observable pre-cropping state that can be set or reset, plus a separate
 * cropping-completed flag.
 */
package mobi.garlavel.studio.v2.editing.precropping.states

import kotlinx.coroutines.flow.StateFlow

interface PreCroppingStateController {
    val preCroppingState: StateFlow<PreCroppingState>

    fun dropState()

    val isCroppingCompleted: Boolean

    fun setCroppingStatus(status: Boolean)

    fun setPreCroppingState(state: PreCroppingState)
}
