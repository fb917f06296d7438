/*
 * Rx function that ignores its Long timer tick and always returns the state captured at
 * construction.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

import io.reactivex.functions.Function

class ConstantStateMapper(val state: VideoState) : Function<Long, VideoState> {
    override fun apply(it: Long) = state
}
