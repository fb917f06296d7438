/*
 * Injectable creator that builds a comment-list ad model holding only the given insertion
 * position.
 */
package mobi.garlavel.comments.nativeads.creators

import javax.inject.Inject
import mobi.garlavel.comments.nativeads.data.NativeAdCommentModel
import mobi.garlavel.rest.content.Comment

class NativeAdCommentModelCreator @Inject constructor() : NativeAdModelCreator<Comment> {
    /**
     * The narrower return type compiles only because NativeAdCommentModel is a Comment subtype.
     */
    override fun createAdModel(originalPosition: Int): NativeAdCommentModel {
        return NativeAdCommentModel(originalPosition)
    }
}
