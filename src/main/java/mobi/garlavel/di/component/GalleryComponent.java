/*
 * Declares a Dagger subcomponent in GalleryScope that combines the bindings of the four listed
 * modules and injects dependencies into ten fragment types. As a subcomponent it is created
 * through a parent component, whose bindings it can also use, and GalleryScope-scoped bindings are
 * shared only within one component instance.
 */
package mobi.garlavel.di.component;

import dagger.Subcomponent;

import mobi.garlavel.comments.gallery.CommentsGalleryFragment;
import mobi.garlavel.di.ab.UnreadGalleryModule;
import mobi.garlavel.di.ab.elements.GarlaVelElementsGalleryModule;
import mobi.garlavel.di.module.GalleryAdModule;
import mobi.garlavel.di.module.GalleryModule;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.CollectiveFragment;
import mobi.garlavel.gallery.FeaturedFragment;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.MenuGalleryFragment;
import mobi.garlavel.gallery.MonoGalleryFragment;
import mobi.garlavel.gallery.UserGalleryFragment;
import mobi.garlavel.gallery.recommended.RecommendedFragment;
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment;
import mobi.garlavel.profile.views.ViewedGalleryFragment;

@GalleryScope
@Subcomponent(
        modules = {
                GalleryModule.class,
                GalleryAdModule.class,
                UnreadGalleryModule.class,
                GarlaVelElementsGalleryModule.class
        }
)
public interface GalleryComponent {

    // Each overload fills the injected members of the fragment type it names, chosen at compile
    // time; a fragment passed through a supertype reference gets only that supertype's members.
    void inject(MenuGalleryFragment f);

    void inject(UserGalleryFragment f);

    void inject(ViewedGalleryFragment f);

    void inject(FeaturedFragment f);

    void inject(MonoGalleryFragment f);

    void inject(SubscriptionsFragment f);

    void inject(RecommendedFragment f);

    void inject(CollectiveFragment f);

    void inject(GalleryFragment f);

    void inject(CommentsGalleryFragment f);
}
