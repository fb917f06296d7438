/*
 * Chooses a thumbnail decorator by blur content type: blocked-user content gets the blocked
 * decorator and any other type gets the fake one. Each is created through dagger Lazy only when
 * first requested.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.gallery.items.blur.BlurContentType

class ThumbDecoratorFactory @Inject constructor(
    private val blockedContentDecorator: Lazy<BlockedContentThumbDecorator>,
    private val fakeContentDecorator: Lazy<FakeContentThumbDecorator>
) {

    fun createDecorator(type: BlurContentType): ThumbDecorator = when (type) {
        BlurContentType.FROM_BLOCKED_USER -> blockedContentDecorator.get()
        else -> fakeContentDecorator.get()
    }
}
