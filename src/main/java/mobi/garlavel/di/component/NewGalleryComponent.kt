/*
 * Declares a Dagger subcomponent that fills the injected fields of ten gallery fragments, using
 * bindings from five modules. One instance of it holds gallery-scoped objects, so every fragment
 * injected through that same instance shares them.
 */
package mobi.garlavel.di.component

import dagger.Subcomponent

import mobi.garlavel.di.module.GarlaVelElementsNewGalleryModule
import mobi.garlavel.di.module.NewGalleryAdModule
import mobi.garlavel.di.module.NewGalleryModule
import mobi.garlavel.di.module.UnreadNewGalleryModule
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.poll_popup.di.EvleLioGalleryModule
import mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment

/**
 * A binding a fragment needs must come from these modules or from the parent component, or Dagger
 * fails at compile time.
 */
@Subcomponent(
    modules = [
        NewGalleryModule::class,
        NewGalleryAdModule::class,
        UnreadNewGalleryModule::class,
        GarlaVelElementsNewGalleryModule::class,
        EvleLioGalleryModule::class
    ]
)
/**
 * Bindings marked with this scope are created once per component instance; unscoped ones are
 * created again on each request.
 */
@GalleryScope
interface NewGalleryComponent {
    /**
     * The overload is chosen at compile time by the static type, so a subclass passed as its
     * supertype gets only the supertype's fields.
     */
    fun inject(fragment: NewCollectiveFragment)
    fun inject(fragment: NewFeaturedFragment)
    fun inject(fragment: NewGalleryFragment)
    fun inject(fragment: NewMenuGalleryFragment)
    fun inject(fragment: NewMonoGalleryFragment)
    fun inject(fragment: NewUserGalleryFragment)
    fun inject(fragment: NewCommentsGalleryFragment)
    fun inject(fragment: NewViewedGalleryFragment)
    fun inject(fragment: NewRecommendedFragment)
    fun inject(fragment: NewSubscriptionsFragment)
}
