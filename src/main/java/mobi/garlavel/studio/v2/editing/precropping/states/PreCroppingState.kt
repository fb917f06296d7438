/*
 * Models pre-cropping as a sealed hierarchy with three cases. DefaultState is a stateless object,
 * and the ready and failed cases each carry nullable boundaries, the studio media content and a
 * backStack flag.
 */
package mobi.garlavel.studio.v2.editing.precropping.states

import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

sealed class PreCroppingState {

    object DefaultState : PreCroppingState()

    data class PreCroppingReady(
        val boundaries: CropImageBoundaries?,
        val studioContent: StudioMediaContent,
        val backStack: Boolean,
    ) : PreCroppingState()

    data class PreCroppingFailed(
        val boundaries: CropImageBoundaries? = null,
        val studioContent: StudioMediaContent,
        val backStack: Boolean
    ) : PreCroppingState()
}
