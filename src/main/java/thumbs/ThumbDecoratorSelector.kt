/*
 * Picks a decorator for each blur type. Content from a blocked user gets a
 * BlockedContentThumbDecorator and every other type gets a NewFakeContentThumbDecorator, each
 * taken from its Provider on every call.
 */
package thumbs

import mobi.garlavel.gallery.items.blur.BlurContentType
import javax.inject.Provider

class ThumbDecoratorSelector(
    private val blockedContentDecorator: Provider<BlockedContentThumbDecorator>,
    private val newFakeContentDecorator: Provider<NewFakeContentThumbDecorator>
) {

    fun select(blurContentType: BlurContentType): ThumbDecorator {
        return when (blurContentType) {
            BlurContentType.FROM_BLOCKED_USER -> blockedContentDecorator.get()
            else -> newFakeContentDecorator.get()
        }
    }
}
