/*
 * Builds BlockedListViewController from three providers, taking a value from each on every get()
 * call, so each dependency's scope is decided by its provider. create() wraps the providers in a
 * new factory; newInstance() calls the constructor with values already at hand.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.messenger.ui.MessengerNavigator;

@DaggerGenerated
public final class BlockedListViewController_Factory implements Factory<BlockedListViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MessengerNavigator> navigatorProvider;

  private final Provider<AchievementsSystemCriterion> criterionProvider;

  public BlockedListViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> navigatorProvider,
      Provider<AchievementsSystemCriterion> criterionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public BlockedListViewController get() {
    // The providers are queried in constructor order: fragment, navigator, then criterion.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), criterionProvider.get());
  }

  public static BlockedListViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> navigatorProvider,
      Provider<AchievementsSystemCriterion> criterionProvider) {
    return new BlockedListViewController_Factory(fragmentProvider, navigatorProvider, criterionProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies all three values.
   */
  public static BlockedListViewController newInstance(Fragment fragment,
      MessengerNavigator messengerNavigator, AchievementsSystemCriterion achievementsController) {
    return new BlockedListViewController(fragment, messengerNavigator, achievementsController);
  }
}
