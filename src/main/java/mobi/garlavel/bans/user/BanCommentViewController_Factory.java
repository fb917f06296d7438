/*
 * Builds BanCommentViewController instances from the hosting Fragment, a BannedCommentBinder, a
 * ThumbResourceHelper and a BadgeViewController. All four are read from their providers on each
 * get() and passed to the controller's constructor in that order. The FragmentScope metadata
 * records the intended lifetime, while the factory itself keeps nothing between calls.
 */
package mobi.garlavel.bans.user;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.comments.binders.ban.BannedCommentBinder;
import mobi.garlavel.comments.resources.ThumbResourceHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanCommentViewController_Factory implements Factory<BanCommentViewController> {
  // This provider decides which fragment a new controller is tied to. Each get() reads it again,
  // so the fragment in use at that moment is the one passed in.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BannedCommentBinder> binderProvider;

  private final Provider<ThumbResourceHelper> thumbResourceHelperProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  public BanCommentViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<BannedCommentBinder> binderProvider,
      Provider<ThumbResourceHelper> thumbResourceHelperProvider,
      Provider<BadgeViewController> badgeViewControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.binderProvider = binderProvider;
    this.thumbResourceHelperProvider = thumbResourceHelperProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
  }

  @Override
  public BanCommentViewController get() {
    // Providers are queried from left to right. If the binder provider throws, the fragment has
    // already been fetched, but the thumb and badge helpers are never requested.
    return newInstance(fragmentProvider.get(), binderProvider.get(), thumbResourceHelperProvider.get(), badgeViewControllerProvider.get());
  }

  public static BanCommentViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<BannedCommentBinder> binderProvider,
      Provider<ThumbResourceHelper> thumbResourceHelperProvider,
      Provider<BadgeViewController> badgeViewControllerProvider) {
    return new BanCommentViewController_Factory(fragmentProvider, binderProvider, thumbResourceHelperProvider, badgeViewControllerProvider);
  }

  // Static and stateless, so a controller can be built from four objects already in hand without
  // going through the providers.
  public static BanCommentViewController newInstance(Fragment fragment,
      BannedCommentBinder binder, ThumbResourceHelper thumbResourceHelper,
      BadgeViewController badgeViewController) {
    return new BanCommentViewController(fragment, binder, thumbResourceHelper, badgeViewController);
  }
}
