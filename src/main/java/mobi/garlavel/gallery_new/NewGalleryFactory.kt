/*
 * Maps gallery kinds to fragment instances and passes the caller's arguments bundle through to
 * each one. Main-menu items and non-menu gallery types are resolved by separate methods, and the
 * two methods treat unknown input differently.
 */
package mobi.garlavel.gallery_new

import android.os.Bundle

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.Assert

import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment
import mobi.garlavel.gallery.Gallery.NonMenuType
import mobi.garlavel.gallery.GalleryFactory
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.explore.channel.NewChannelGalleryFragment
import mobi.garlavel.gallery_new.explore.tag.NewTagGalleryFragment
import mobi.garlavel.gallery_new.map.NewGeoFeedFragment
import mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.main.menu.MainMenuItem

class NewGalleryFactory : GalleryFactory {

    /**
     * Only four menu items have a gallery here; any other item silently yields null.
     */
    override fun getMenuFragment(item: MainMenuItem, args: Bundle?): Fragment? = when (item) {
        MainMenuItem.FEATURED -> NewFeaturedFragment.newInstance(args)
        MainMenuItem.COLLECTIVE -> NewCollectiveFragment.newInstance(args)
        MainMenuItem.SUBSCRIPTIONS -> NewSubscriptionsFragment.newInstance(args)
        MainMenuItem.RECOMMENDED -> NewRecommendedFragment.createInstance(args)
        else -> null
    }

    /**
     * Unlike the menu lookup, an unlisted or null type counts as an error.
     */
    override fun getNonMenuGalleryFragment(type: NonMenuType?, args: Bundle?): Fragment? = when (type) {
        NonMenuType.TYPE_USER -> NewUserGalleryFragment.newInstance(args)
        NonMenuType.TYPE_LIKED -> NewMySmilesGalleryFragment.newInstance(args)
        NonMenuType.TYPE_VIEWED -> NewViewedGalleryFragment.newInstance(args)
        NonMenuType.TYPE_USER_FEATURED -> NewUserFeaturedGalleryFragment.newInstance(args)
        // The geo feed needs a bundle; a null args here throws NullPointerException through the !!
        // operator.
        NonMenuType.TYPE_GEO_NEW -> NewGeoFeedFragment.newInstance(args!!)
        NonMenuType.TYPE_TAG -> NewTagGalleryFragment.newInstance(args)
        NonMenuType.TYPE_CHANNEL -> NewChannelGalleryFragment.create(args)
        NonMenuType.TYPE_MONO -> NewMonoGalleryFragment.newInstance(args)
        NonMenuType.TYPE_COMMENTS -> NewCommentsGalleryFragment.newInstance(args)
        NonMenuType.TYPE_EXPLORE_TWO_GALLERY -> NewExploreTwoGalleryFragment.newInstance(args)
        NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY -> NewExploreTwoSearchGalleryFragment.newInstance(args)
        NonMenuType.TYPE_EXPLORE_TWO_TAG_GALLERY -> NewExploreTwoTagGalleryFragment.newInstance(args)
        else -> {
            Assert.fail(IllegalStateException("wrong Gallery type"))
            null
        }
    }
}
