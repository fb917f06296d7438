/*
 * Builds ElementInviteFriendsViewController instances for Dagger from six dependency providers: an
 * invite-friends presenter, an inner events tracker, an element item decorator, the hosting
 * FragmentActivity, a gallery item event listener and the GalleryFragment. create wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the controller's constructor directly. The factory holds no state beyond the six
 * providers, which are fixed when it is built.
 */
package mobi.garlavel.gallery.items.elements.invite;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter;

@DaggerGenerated
public final class ElementInviteFriendsViewController_Factory implements Factory<ElementInviteFriendsViewController> {
    /**
     * Each provider field is final and is read on every get call, so whether a dependency is
     * shared between controllers depends on how that provider is scoped, not on this factory.
     */
    private final Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<ElementItemDecorator> elementItemDecoratorProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;
    private final Provider<GalleryFragment> galleryFragmentProvider;

    /**
     * Only stores the providers without calling any of them, so no dependency is resolved until
     * get runs.
     */
    public ElementInviteFriendsViewController_Factory(Provider<InviteFriendsPresenter> provider, Provider<InnerEventsTracker> provider2, Provider<ElementItemDecorator> provider3, Provider<FragmentActivity> provider4, Provider<GalleryViewItemEventListener> provider5, Provider<GalleryFragment> provider6) {
        this.inviteFriendsPresenterProvider = provider;
        this.innerEventsTrackerProvider = provider2;
        this.elementItemDecoratorProvider = provider3;
        this.fragmentActivityProvider = provider4;
        this.galleryViewItemEventListenerProvider = provider5;
        this.galleryFragmentProvider = provider6;
    }

    public static ElementInviteFriendsViewController_Factory create(Provider<InviteFriendsPresenter> provider, Provider<InnerEventsTracker> provider2, Provider<ElementItemDecorator> provider3, Provider<FragmentActivity> provider4, Provider<GalleryViewItemEventListener> provider5, Provider<GalleryFragment> provider6) {
        return new ElementInviteFriendsViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets a caller that already holds all six dependencies build a controller without any
     * provider lookup; the arguments are forwarded unchanged and unchecked, in constructor order.
     */
    public static ElementInviteFriendsViewController newInstance(InviteFriendsPresenter inviteFriendsPresenter, InnerEventsTracker innerEventsTracker, ElementItemDecorator elementItemDecorator, FragmentActivity fragmentActivity, GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment) {
        return new ElementInviteFriendsViewController(inviteFriendsPresenter, innerEventsTracker, elementItemDecorator, fragmentActivity, galleryViewItemEventListener, galleryFragment);
    }

    /**
     * Each call resolves all six providers left to right and builds a new controller, so two get
     * calls yield two distinct controllers. If any provider throws, no controller is built and the
     * providers after it are not asked.
     */
    @Override // javax.inject.Provider
    public ElementInviteFriendsViewController get() {
        return newInstance(this.inviteFriendsPresenterProvider.get(), this.innerEventsTrackerProvider.get(), this.elementItemDecoratorProvider.get(), this.fragmentActivityProvider.get(), this.galleryViewItemEventListenerProvider.get(), this.galleryFragmentProvider.get());
    }
}
