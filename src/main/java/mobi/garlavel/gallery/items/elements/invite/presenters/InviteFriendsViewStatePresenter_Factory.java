/*
 * Creates InviteFriendsViewStatePresenter objects from providers of a FragmentAppearedProvider, a
 * GalleryLottieAnimatorHolder, a GalleryFragment and the shared view model. The constructor and
 * create store the four providers. get() resolves them in that order and passes the values through
 * newInstance to the presenter constructor.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.main.FragmentAppearedProvider;

@DaggerGenerated
public final class InviteFriendsViewStatePresenter_Factory implements Factory<InviteFriendsViewStatePresenter> {
  /**
   * Named appearedProvider but holds a Provider of FragmentAppearedProvider. Calling get() on it
   * returns the FragmentAppearedProvider object itself, not what that object supplies.
   */
  private final Provider<FragmentAppearedProvider> appearedProvider;

  private final Provider<GalleryLottieAnimatorHolder> animatorHolderProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<InviteFriendsViewModel> viewModelProvider;

  public InviteFriendsViewStatePresenter_Factory(
      Provider<FragmentAppearedProvider> appearedProvider,
      Provider<GalleryLottieAnimatorHolder> animatorHolderProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<InviteFriendsViewModel> viewModelProvider) {
    this.appearedProvider = appearedProvider;
    this.animatorHolderProvider = animatorHolderProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public InviteFriendsViewStatePresenter get() {
    // Each call makes a new presenter and fetches all four dependencies at call time; the factory
    // caches none of them.
    return newInstance(appearedProvider.get(), animatorHolderProvider.get(), fragmentProvider.get(), viewModelProvider.get());
  }

  public static InviteFriendsViewStatePresenter_Factory create(
      Provider<FragmentAppearedProvider> appearedProvider,
      Provider<GalleryLottieAnimatorHolder> animatorHolderProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<InviteFriendsViewModel> viewModelProvider) {
    return new InviteFriendsViewStatePresenter_Factory(appearedProvider, animatorHolderProvider, fragmentProvider, viewModelProvider);
  }

  /**
   * Static path for callers that already hold the four values; it skips the providers entirely.
   */
  public static InviteFriendsViewStatePresenter newInstance(
      FragmentAppearedProvider appearedProvider, GalleryLottieAnimatorHolder animatorHolder,
      GalleryFragment fragment, InviteFriendsViewModel viewModel) {
    return new InviteFriendsViewStatePresenter(appearedProvider, animatorHolder, fragment, viewModel);
  }
}
