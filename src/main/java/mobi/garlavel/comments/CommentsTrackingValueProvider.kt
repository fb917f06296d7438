/*
 * Adapts NewCommentsFragment to TrackingValueProvider by reading its tracking fields on each call;
 * only the category is coerced, a missing one becoming an empty string.
 */
package mobi.garlavel.comments

import javax.inject.Inject

import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.gallery.TrackingValueProvider

@CommentsScope
class CommentsTrackingValueProvider @Inject constructor(private val newCommentsFragment: NewCommentsFragment) :
    TrackingValueProvider {
    override fun getCategory(): String =
        newCommentsFragment.trackingCategory ?: ""

    override fun getFromParam(): String? =
        newCommentsFragment.fromParam

    override fun getValue(): String? =
        newCommentsFragment.trackingValue
}
