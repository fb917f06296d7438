/*
 * Produces DailyAchievementBottomSheetViewBinder objects from only a Context and the popup
 * interactions. Unlike the other two achievement binders, it has no Fragment input. get() resolves
 * both providers on each call and forwards them to newInstance, which calls the constructor.
 */
package mobi.garlavel.achievements.popups.achievement;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyAchievementBottomSheetViewBinder_Factory implements Factory<DailyAchievementBottomSheetViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<AchievementsPopupInteractions> interactionsProvider;

  public DailyAchievementBottomSheetViewBinder_Factory(Provider<Context> contextProvider,
      Provider<AchievementsPopupInteractions> interactionsProvider) {
    this.contextProvider = contextProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public DailyAchievementBottomSheetViewBinder get() {
    // Resolves the context before the interactions, and returns a new binder every time.
    return newInstance(contextProvider.get(), interactionsProvider.get());
  }

  public static DailyAchievementBottomSheetViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<AchievementsPopupInteractions> interactionsProvider) {
    return new DailyAchievementBottomSheetViewBinder_Factory(contextProvider, interactionsProvider);
  }

  /**
   * Two-argument form; the binder has no Fragment to work with, so any fragment-bound work lies
   * outside it.
   */
  public static DailyAchievementBottomSheetViewBinder newInstance(Context context,
      AchievementsPopupInteractions interactions) {
    return new DailyAchievementBottomSheetViewBinder(context, interactions);
  }
}
