/*
 * Declares ten injection entry points, one per gallery, profile, comments or subscriptions
 * fragment type, each taking the concrete fragment instance. An implementing component supplies
 * that fragment's dependencies when its overload is called, so each fragment type needs a matching
 * method here.
 */
package mobi.garlavel.di.component

import mobi.garlavel.gallery_new.NewZenmeLinGalleryFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment

interface FragmentInjector {
    fun injectZenmeLinFragment(fragment: NewZenmeLinGalleryFragment)
    fun injectGalleryFragment(fragment: NewGalleryFragment)
    fun injectViewedGalleryFragment(fragment: NewViewedGalleryFragment)
    fun injectUserGalleryFragment(fragment: NewUserGalleryFragment)
    fun injectCollectiveFragment(fragment: NewCollectiveFragment)
    fun injectCommentsFragment(fragment: NewCommentsGalleryFragment)
    fun injectFeaturedFragment(fragment: NewFeaturedFragment)
    fun injectSubscriptionsFragment(fragment: NewSubscriptionsFragment)
    fun injectMenuGalleryFragment(fragment: NewMenuGalleryFragment)
    fun injectMonoGalleryFragment(fragment: NewMonoGalleryFragment)
}
