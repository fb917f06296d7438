/*
 * Turns sliding-panel state changes into freeze and unfreeze calls on the gallery UX state
 * controller and keeps those calls balanced across one panel movement. Each IN_BETWEEN freezes
 * once and is counted, and OPEN freezes once and sets a flag. CLOSED unfreezes enough times to
 * undo them all, then resets the count. Null and other states are ignored.
 */
package mobi.garlavel.gallery.ux

import javax.inject.Inject
import mobi.garlavel.gallery.SlidePanelHelper
import mobi.garlavel.gallery.SlidePanelHelper.SlidingState

class GalleryUXStateSlidingPanelHelper @Inject constructor(
    private val galleryUXStateController: GalleryUXStateController

) : SlidePanelHelper.SlidePanelStateListener {

    /**
     * These can be replaced to change what each state change calls; by default they call freeze
     * and unfreeze.
     */
    var freezeAction: (GalleryUXStateController) -> Unit = FreezeAction
    var unfreezeAction: (GalleryUXStateController) -> Unit = UnfreezeAction

    private var inBetweenCount: Int = 0
    private var frozen: Boolean = false

    override fun onPanelStateChanged(lastState: SlidingState?, newState: SlidingState?) {
        when (newState) {
            SlidingState.OPEN -> {
                frozen = true
                freezeAction(galleryUXStateController)
            }
            SlidingState.IN_BETWEEN -> {
                freezeAction(galleryUXStateController)
                inBetweenCount++
            }
            SlidingState.CLOSED -> {
                unfreezeAction(galleryUXStateController)

                // balance every freeze done while the panel was moving
                if (frozen) {
                    repeat(inBetweenCount) {
                        unfreezeAction(galleryUXStateController)
                    }
                    frozen = false
                } else {
                    // Without OPEN, the first unfreeze already covers one IN_BETWEEN, so three
                    // IN_BETWEEN freezes are undone by 1 + 2 unfreezes; with OPEN, four freezes
                    // get 1 + 3. A count of zero makes repeat run nothing.
                    repeat(inBetweenCount - 1) {
                        unfreezeAction(galleryUXStateController)
                    }
                }
                inBetweenCount = 0
            }
            else -> {
            }
        }
    }

    private object FreezeAction : (GalleryUXStateController) -> Unit {

        override fun invoke(galleryUXStateController: GalleryUXStateController) {
            galleryUXStateController.freeze()
        }
    }

    private object UnfreezeAction : (GalleryUXStateController) -> Unit {

        override fun invoke(galleryUXStateController: GalleryUXStateController) {
            galleryUXStateController.unfreeze()
        }
    }
}
