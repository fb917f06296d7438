/*
 * Creates the older gallery fragments, for main menu items and for non-menu gallery types, and
 * passes the given arguments into each one. A menu item without a gallery gives null silently,
 * while an unknown or null non-menu type reports a failure and also gives null.
 */
package mobi.garlavel.gallery

import android.os.Bundle

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.Assert

import mobi.garlavel.comments.gallery.CommentsGalleryFragment
import mobi.garlavel.gallery.Gallery.NonMenuType
import mobi.garlavel.gallery.explore.channel.ChannelGalleryFragment
import mobi.garlavel.gallery.explore.tag.TagGalleryFragment
import mobi.garlavel.gallery.recommended.RecommendedFragment
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.map.gallery.GeoFeedFragment
import mobi.garlavel.profile.views.ViewedGalleryFragment

class OldGalleryFactory : GalleryFactory {

    override fun getMenuFragment(item: MainMenuItem, args: Bundle?): Fragment? {
        return when (item) {
            MainMenuItem.FEATURED -> FeaturedFragment.newInstance(args)
            MainMenuItem.COLLECTIVE -> CollectiveFragment.newInstance(args)
            MainMenuItem.SUBSCRIPTIONS -> SubscriptionsFragment.newInstance(args)
            MainMenuItem.RECOMMENDED -> RecommendedFragment.createInstance(args)
            else -> null
        }
    }

    override fun getNonMenuGalleryFragment(type: NonMenuType?, args: Bundle?): Fragment? {
        return when (type) {
            NonMenuType.TYPE_USER -> UserGalleryFragment.newInstance(args)
            NonMenuType.TYPE_LIKED -> MySmilesGalleryFragment.newInstance(args)
            NonMenuType.TYPE_VIEWED -> ViewedGalleryFragment.newInstance(args)
            NonMenuType.TYPE_USER_FEATURED -> UserFeaturedGalleryFragment.newInstance(args)
            // This type requires arguments, so a null Bundle throws here.
            NonMenuType.TYPE_GEO_NEW -> GeoFeedFragment.newInstance(args!!)
            NonMenuType.TYPE_TAG -> TagGalleryFragment.newInstance(args)
            NonMenuType.TYPE_CHANNEL -> ChannelGalleryFragment.newInstance(args)
            NonMenuType.TYPE_MONO -> MonoGalleryFragment.newInstance(args)
            // The comments gallery has no factory method here, so the fragment is built directly
            // and then given the arguments.
            NonMenuType.TYPE_COMMENTS -> CommentsGalleryFragment().apply { arguments = args }
            else -> {
                // This branch also covers a null type, since the parameter is nullable.
                Assert.fail(IllegalStateException("wrong Gallery type"))
                return null
            }
        }
    }
}
