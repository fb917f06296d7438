/*
 * Fills the two presenter fields of an AchievementBottomSheetFragment from the two providers
 * stored at construction. injectMembers first passes the base BottomSheetPresenter to the shared
 * BaseBottomSheetFragment_MembersInjector, and then sets the fragment's own achievement presenter
 * through the static helper below. The inherited field is therefore written before the subclass
 * field. Every injectMembers call asks both providers for a value again, and the providers decide
 * whether that value is new or shared.
 */
package mobi.garlavel.achievements.popups.achievement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@DaggerGenerated
public final class AchievementBottomSheetFragment_MembersInjector implements MembersInjector<AchievementBottomSheetFragment> {
  private final Provider<BottomSheetPresenter> basePresenterProvider;

  private final Provider<AchievementBottomSheetPresenter> achievementPresenterProvider;

  public AchievementBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<AchievementBottomSheetPresenter> achievementPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.achievementPresenterProvider = achievementPresenterProvider;
  }

  public static MembersInjector<AchievementBottomSheetFragment> create(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<AchievementBottomSheetPresenter> achievementPresenterProvider) {
    return new AchievementBottomSheetFragment_MembersInjector(basePresenterProvider, achievementPresenterProvider);
  }

  @Override
  public void injectMembers(AchievementBottomSheetFragment instance) {
    // The inherited presenter goes through the superclass injector, so this class never writes the
    // base field itself and reuses that code.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectMAchievementBottomSheetPresenter(instance, achievementPresenterProvider.get());
  }

  /**
   * The annotation names the exact field being set. The static helper lets other callers assign
   * the field directly, and it stores whatever it is given, null included.
   */
  @InjectedFieldSignature("mobi.garlavel.achievements.popups.achievement.AchievementBottomSheetFragment.mAchievementBottomSheetPresenter")
  public static void injectMAchievementBottomSheetPresenter(AchievementBottomSheetFragment instance,
      AchievementBottomSheetPresenter mAchievementBottomSheetPresenter) {
    instance.mAchievementBottomSheetPresenter = mAchievementBottomSheetPresenter;
  }
}
