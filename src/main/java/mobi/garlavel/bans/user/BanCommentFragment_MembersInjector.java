/*
 * Sets the two injectable fields of a BanCommentFragment: the view-model factory first, then the
 * comment view controller. Unlike the appeals fragment injector, it calls no parent injector, so
 * only these two fields are touched.
 */
package mobi.garlavel.bans.user;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanCommentFragment_MembersInjector implements MembersInjector<BanCommentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BanCommentViewController> banCommentViewControllerProvider;

  public BanCommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanCommentViewController> banCommentViewControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.banCommentViewControllerProvider = banCommentViewControllerProvider;
  }

  public static MembersInjector<BanCommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanCommentViewController> banCommentViewControllerProvider) {
    return new BanCommentFragment_MembersInjector(viewModelFactoryProvider, banCommentViewControllerProvider);
  }

  @Override
  public void injectMembers(BanCommentFragment instance) {
    // Order matters only when a provider fails: the view-model factory is already set before the
    // controller is requested.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanCommentViewController(instance, banCommentViewControllerProvider.get());
  }

  // Assigns straight to BanCommentFragment.banCommentViewController, so that field must stay
  // reachable from this package and must not be final.
  @InjectedFieldSignature("mobi.garlavel.bans.user.BanCommentFragment.banCommentViewController")
  public static void injectBanCommentViewController(BanCommentFragment instance,
      BanCommentViewController banCommentViewController) {
    instance.banCommentViewController = banCommentViewController;
  }

  // Can also be called on its own to replace just the view-model factory on an existing fragment.
  // Null is stored as given.
  @InjectedFieldSignature("mobi.garlavel.bans.user.BanCommentFragment.viewModelFactory")
  public static void injectViewModelFactory(BanCommentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
