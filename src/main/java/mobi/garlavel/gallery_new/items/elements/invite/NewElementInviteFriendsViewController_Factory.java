/*
 * Creates NewElementInviteFriendsViewController objects using constructor injection alone. Six
 * providers are stored and, on each get(), asked for one value apiece, which are passed straight
 * to the constructor. No field injection follows, so the object is complete when the constructor
 * returns.
 */
package mobi.garlavel.gallery_new.items.elements.invite;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * A Factory is a Provider, so this object can be handed wherever a
 * Provider<NewElementInviteFriendsViewController> is expected.
 */
@DaggerGenerated
public final class NewElementInviteFriendsViewController_Factory implements Factory<NewElementInviteFriendsViewController> {
    /**
     * Field order here is presenter, tracker, decorator, activity, listener, fragment. This
     * matches the constructor parameter order, not the order used in the explore-channels factory.
     */
    private final Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<ElementItemDecorator> elementItemDecoratorProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;
    private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

    /**
     * Stores references only; no dependency is resolved until get().
     */
    public NewElementInviteFriendsViewController_Factory(Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<ElementItemDecorator> elementItemDecoratorProvider, Provider<FragmentActivity> fragmentActivityProvider, Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider, Provider<NewGalleryFragment> newGalleryFragmentProvider) {
        this.inviteFriendsPresenterProvider = inviteFriendsPresenterProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.elementItemDecoratorProvider = elementItemDecoratorProvider;
        this.fragmentActivityProvider = fragmentActivityProvider;
        this.newGalleryViewItemEventListenerProvider = newGalleryViewItemEventListenerProvider;
        this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    }

    /**
     * Static shortcut for the constructor, taking the six providers in the same order.
     */
    public static NewElementInviteFriendsViewController_Factory create(Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<ElementItemDecorator> elementItemDecoratorProvider, Provider<FragmentActivity> fragmentActivityProvider, Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider, Provider<NewGalleryFragment> newGalleryFragmentProvider) {
        return new NewElementInviteFriendsViewController_Factory(inviteFriendsPresenterProvider, innerEventsTrackerProvider, elementItemDecoratorProvider, fragmentActivityProvider, newGalleryViewItemEventListenerProvider, newGalleryFragmentProvider);
    }

    /**
     * Every parameter has a distinct type, so passing the arguments in the wrong order would fail
     * to compile rather than hand the controller a wrong object.
     */
    public static NewElementInviteFriendsViewController newInstance(InviteFriendsPresenter inviteFriendsPresenter, InnerEventsTracker innerEventsTracker, ElementItemDecorator elementItemDecorator, FragmentActivity fragmentActivity, NewGalleryViewItemEventListener newGalleryViewItemEventListener, NewGalleryFragment newGalleryFragment) {
        return new NewElementInviteFriendsViewController(inviteFriendsPresenter, innerEventsTracker, elementItemDecorator, fragmentActivity, newGalleryViewItemEventListener, newGalleryFragment);
    }

    /**
     * Each call runs new, so every get() returns a separate controller. The six get() calls run
     * left to right in argument order.
     */
    @Override // javax.inject.Provider
    public NewElementInviteFriendsViewController get() {
        return newInstance(this.inviteFriendsPresenterProvider.get(), this.innerEventsTrackerProvider.get(), this.elementItemDecoratorProvider.get(), this.fragmentActivityProvider.get(), this.newGalleryViewItemEventListenerProvider.get(), this.newGalleryFragmentProvider.get());
    }
}
