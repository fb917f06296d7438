/*
 * Picks a blur controller by content type. Blocked-user content gets the blocked controller, and
 * every other type gets the no-op one.
 */
package mobi.garlavel.gallery_new.items.blur

import dagger.Lazy
import mobi.garlavel.gallery.items.blur.BlurContentType
import mobi.garlavel.gallery_new.items.blur.blocked.NewBlockedBlurItemController
import javax.inject.Inject

class NewBlurItemControllerFactory @Inject constructor(
    private val newFakeBlurItemController: Lazy<NewFakeBlurItemController>,
    private val fromBlockedItemController: Lazy<NewBlockedBlurItemController>
) {

    /**
     * A dagger Lazy builds its value on the first get and returns that same instance afterwards,
     * so callers share one controller per kind.
     */
    fun createController(blurContentType: BlurContentType): NewBlurItemController = when (blurContentType) {
        BlurContentType.FROM_BLOCKED_USER -> fromBlockedItemController.get()
        else -> newFakeBlurItemController.get()
    }

}
