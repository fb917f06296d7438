/*
 * Picks a blur controller by content type: the blocked-content controller for FROM_BLOCKED_USER
 * and EmptyBlurController for every other type.
 */
package blur

import app.blocking.BlockedContentController
import mobi.garlavel.gallery.items.blur.BlurContentType
import javax.inject.Provider

class BlurControllerProvider(
    private val newFakeBlurItemController: Provider<EmptyBlurController>,
    private val fromBlockedItemController: Provider<BlockedContentController>
) {

    /**
     * Each call goes through Provider.get(), so whether a fresh instance comes back depends on how
     * the provider is bound.
     */
    fun getController(blurContentType: BlurContentType): BlurController {
        return when (blurContentType) {
            BlurContentType.FROM_BLOCKED_USER -> {
                fromBlockedItemController.get()
            }
            else -> {
                newFakeBlurItemController.get()
            }
        }
    }
}
