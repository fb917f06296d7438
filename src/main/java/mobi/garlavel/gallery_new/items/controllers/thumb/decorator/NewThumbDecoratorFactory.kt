/*
 * Picks a thumb decorator by blur content type. Dagger Lazy providers mean a decorator is built
 * only when it is first chosen.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.gallery.items.blur.BlurContentType

class NewThumbDecoratorFactory @Inject constructor(
    private val blockedContentThumbDecorator: Lazy<NewBlockedContentThumbDecorator>,
    private val newFakeContentThumbDecorator: Lazy<NewFakeContentThumbDecorator>
) {

    fun createDecorator(type: BlurContentType): NewThumbDecorator = when (type) {
        // Content from blocked users gets the blurring decorator; every other type falls through
        // to the fake-content one.
        BlurContentType.FROM_BLOCKED_USER -> blockedContentThumbDecorator.get()
        else -> newFakeContentThumbDecorator.get()
    }
}
