/*
 * Chooses the SafeModeItemController that matches an item's SafeContentType.
 */
package mobi.garlavel.gallery.items.safemode

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.gallery.items.safemode.blocked.BlockedSafeModeItemController
import mobi.garlavel.gallery.items.safemode.regular.RegularSafeModeItemController

class SafeModeItemControllerFactory @Inject constructor(
    private val fakeSafeModeItemController: Lazy<FakeSafeModeItemController>,
    private val fromBlockedItemController: Lazy<BlockedSafeModeItemController>,
    private val regularSafeModeItemController: Lazy<RegularSafeModeItemController>
) {

    /**
     * The when covers every enum value, so a new value will not compile until it is mapped here.
     * Only the chosen Lazy is resolved by get(), so the other two controllers are never created by
     * this call.
     */
    fun createController(safeContentType: SafeContentType): SafeModeItemController {
        return when (safeContentType) {
            SafeContentType.REGULAR -> regularSafeModeItemController
            SafeContentType.FROM_BLOCKED_USER -> fromBlockedItemController
            SafeContentType.NONE -> fakeSafeModeItemController
        }.get()
    }
}
