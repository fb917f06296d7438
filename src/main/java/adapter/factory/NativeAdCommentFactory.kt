/*
 * Turns each requested position into a NativeAdCommentModel; the narrower return type requires
 * that model to be a Comment.
 */
package adapter.factory

import mobi.garlavel.comments.nativeads.data.NativeAdCommentModel
import mobi.garlavel.rest.content.Comment

class NativeAdCommentFactory : ItemFactory<Comment> {
    override fun createItem(originalPosition: Int): NativeAdCommentModel {
        return NativeAdCommentModel(originalPosition)
    }
}
