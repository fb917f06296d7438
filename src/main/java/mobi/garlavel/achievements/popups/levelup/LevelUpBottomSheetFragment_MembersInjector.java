/*
 * Fills the two presenter fields of a LevelUpBottomSheetFragment, following the same pattern as
 * the achievement fragment injector. injectMembers gives the base BottomSheetPresenter to
 * BaseBottomSheetFragment_MembersInjector first, then writes the level-up presenter through the
 * static helper. Each call asks both stored providers for a value again.
 */
package mobi.garlavel.achievements.popups.levelup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@DaggerGenerated
public final class LevelUpBottomSheetFragment_MembersInjector implements MembersInjector<LevelUpBottomSheetFragment> {
  private final Provider<BottomSheetPresenter> basePresenterProvider;

  private final Provider<LevelUpBottomSheetPresenter> levelUpPresenterProvider;

  public LevelUpBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<LevelUpBottomSheetPresenter> levelUpPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.levelUpPresenterProvider = levelUpPresenterProvider;
  }

  public static MembersInjector<LevelUpBottomSheetFragment> create(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<LevelUpBottomSheetPresenter> levelUpPresenterProvider) {
    return new LevelUpBottomSheetFragment_MembersInjector(basePresenterProvider, levelUpPresenterProvider);
  }

  @Override
  public void injectMembers(LevelUpBottomSheetFragment instance) {
    // The inherited field is set first, through the superclass injector, and the subclass field
    // only after it.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectMLevelUpBottomSheetPresenter(instance, levelUpPresenterProvider.get());
  }

  /**
   * The annotation records the target field. The helper assigns the argument unchanged, null
   * included, and can be called without an injector instance.
   */
  @InjectedFieldSignature("mobi.garlavel.achievements.popups.levelup.LevelUpBottomSheetFragment.mLevelUpBottomSheetPresenter")
  public static void injectMLevelUpBottomSheetPresenter(LevelUpBottomSheetFragment instance,
      LevelUpBottomSheetPresenter mLevelUpBottomSheetPresenter) {
    instance.mLevelUpBottomSheetPresenter = mLevelUpBottomSheetPresenter;
  }
}
