/*
 * Picks a blur controller by content type: blocked-user content gets the blocked controller and
 * any other type gets the no-op one. Both come through dagger Lazy, so each is created only when
 * first requested.
 */
package mobi.garlavel.gallery.items.blur

import dagger.Lazy
import mobi.garlavel.gallery.items.blur.blocked.BlockedBlurItemController
import javax.inject.Inject

class BlurItemControllerFactory @Inject constructor(
    private val fakeController: Lazy<FakeBlurItemController>,
    private val blockedController: Lazy<BlockedBlurItemController>
) {

    fun createController(blurContentType: BlurContentType): BlurItemController = when (blurContentType) {
        BlurContentType.FROM_BLOCKED_USER -> blockedController.get()
        else -> fakeController.get()
    }
}
