/*
 * Creates NewInviteFriendsViewStatePresenter objects from four providers by constructor injection.
 * Each get() asks every provider for one value, in constructor order, and passes the results to
 * new. No fields are injected afterwards.
 */
package mobi.garlavel.gallery_new.items.elements.invite.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;
import mobi.garlavel.main.FragmentAppearedProvider;

/**
 * Implements Factory, so it also satisfies Provider<NewInviteFriendsViewStatePresenter> for any
 * consumer needing one.
 */
@DaggerGenerated
public final class NewInviteFriendsViewStatePresenter_Factory implements Factory<NewInviteFriendsViewStatePresenter> {
    /**
     * A Provider whose values are FragmentAppearedProvider objects, so get() on it yields a
     * FragmentAppearedProvider instance.
     */
    private final Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider;
    private final Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider;
    private final Provider<NewGalleryFragment> newGalleryFragmentProvider;
    private final Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;

    /**
     * Keeps the four providers unresolved until get().
     */
    public NewInviteFriendsViewStatePresenter_Factory(Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider, Provider<NewGalleryFragment> newGalleryFragmentProvider, Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider) {
        this.fragmentAppearedProviderProvider = fragmentAppearedProviderProvider;
        this.galleryLottieAnimatorProvider = galleryLottieAnimatorProvider;
        this.newGalleryFragmentProvider = newGalleryFragmentProvider;
        this.inviteFriendsViewModelProvider = inviteFriendsViewModelProvider;
    }

    public static NewInviteFriendsViewStatePresenter_Factory create(Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider, Provider<NewGalleryFragment> newGalleryFragmentProvider, Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider) {
        return new NewInviteFriendsViewStatePresenter_Factory(fragmentAppearedProviderProvider, galleryLottieAnimatorProvider, newGalleryFragmentProvider, inviteFriendsViewModelProvider);
    }

    /**
     * The four parameter types are all distinct, so the compiler rejects any argument order that
     * does not match the presenter constructor.
     */
    public static NewInviteFriendsViewStatePresenter newInstance(FragmentAppearedProvider fragmentAppearedProvider, GalleryLottieAnimator galleryLottieAnimator, NewGalleryFragment newGalleryFragment, InviteFriendsViewModel inviteFriendsViewModel) {
        return new NewInviteFriendsViewStatePresenter(fragmentAppearedProvider, galleryLottieAnimator, newGalleryFragment, inviteFriendsViewModel);
    }

    /**
     * Each call creates a new presenter. Sharing of the fragment, animator or view model between
     * calls depends solely on the providers' scopes.
     */
    @Override // javax.inject.Provider
    public NewInviteFriendsViewStatePresenter get() {
        return newInstance(this.fragmentAppearedProviderProvider.get(), this.galleryLottieAnimatorProvider.get(), this.newGalleryFragmentProvider.get(), this.inviteFriendsViewModelProvider.get());
    }
}
